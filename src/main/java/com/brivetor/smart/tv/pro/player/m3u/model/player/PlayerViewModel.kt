/*
 * Reads the playlist id and category once from the saved state, then turns each search query into
 * a fresh paged channel stream. onSearch writes the query flow, flatMapLatest drops the previous
 * Pager and starts a new one from the first page, and cachedIn keeps the loaded pages for
 * observers that come back. Favourite toggles go to the repository on an IO coroutine.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn

import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import com.brivetor.smart.tv.pro.player.m3u.database.repository.MoviesRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * The channel list of the player's menu: the channels of the playlist and category the player
 * was started with, filtered by the search query.
 */
class PlayerViewModel @Inject constructor(
    private val repository: MoviesRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        // The intent extras PlayerActivity.start writes.
        private const val LIST_ID = "listId"
        private const val CATEGORY = "category"
    }

    /**
     * With no listId extra the id is -1, and it is passed to the repository queries unchanged.
     */
    private val listId: Int = stateHandle.get<Int>(LIST_ID) ?: -1
    /**
     * Null or empty makes channelsOf query the whole playlist instead of one category.
     */
    private val category: String? = stateHandle.get<String>(CATEGORY)

    /**
     * Starts empty, so the first pager is built with an empty query as soon as channels is
     * observed, before any search.
     */
    private val query = MutableStateFlow("")

    /**
     * cachedIn comes after flatMapLatest, so the cache always follows whichever pager is current.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val channels: LiveData<PagingData<MovieItem>> = query
        .flatMapLatest { q ->
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 10,
                    enablePlaceholders = false
                ),
                pagingSourceFactory = { channelsOf(q) }
            ).flow
        }
        .cachedIn(viewModelScope)
        .asLiveData()

    /**
     * A StateFlow ignores a value equal to the current one, so repeating the same search starts no
     * new pager.
     */
    fun onSearch(query: String) {
        this.query.value = query
    }

    /**
     * Toggles the favourite flag of the stored channel.
     */
    fun changeChannelItemFav(item: MovieItem) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.setMovieItemFav(item)
        }
    }

    /**
     * Builds a new PagingSource on every call, since the Pager calls the factory again after each
     * invalidation and a source cannot be reused.
     */
    private fun channelsOf(q: String): PagingSource<Int, MovieItem> =
        if (category.isNullOrEmpty()) {
            repository.getChannels(listId, q)
        } else {
            repository.getChannels(listId, category, q)
        }
}
