/*
 * Pages the stored playlists ten at a time into LiveData cached in viewModelScope, and keeps an
 * in-memory selection set that the screen reads and changes through isItemSelected and
 * onPlayListSelectedChange. deleteSelectedPlaylists takes a copy of that set and empties it before
 * the deletion runs on an IO coroutine.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.playlists

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.database.repository.MoviesRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The playlists screen: the stored playlists and the ids selected for deletion.
 */
class PlayListsViewModel @Inject constructor(private val repository: MoviesRepository) : ViewModel() {

    /**
     * Held in memory only, not in saved state, so it lasts as long as this view model.
     */
    private val selectedIds = mutableSetOf<Int>()

    val playlists: LiveData<PagingData<MoviesPlayList>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 10,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            repository.getPlayLists()
        }
    ).liveData.cachedIn(viewModelScope)

    fun isItemSelected(id: Int): Boolean = id in selectedIds

    /**
     * Adding an id twice or removing one that is absent leaves the set unchanged.
     */
    fun onPlayListSelectedChange(id: Int, selected: Boolean) {
        if (selected) {
            selectedIds.add(id)
        } else {
            selectedIds.remove(id)
        }
    }

    fun clearSelection() {
        selectedIds.clear()
    }

    /**
     * Deletes the selected playlists with their channels and clears the selection.
     */
    fun deleteSelectedPlaylists() {
        // The copy is taken before the clear, so the coroutine deletes the ids selected now even
        // if a new selection starts before it runs.
        val ids = selectedIds.toList()
        selectedIds.clear()
        viewModelScope.launch(Dispatchers.IO) {
            repository.deletePlaylists(ids)
        }
    }

    /**
     * Makes this playlist the only current one.
     */
    fun setCurrentPlayList(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.setCurrentPlayList(id)
        }
    }
}
