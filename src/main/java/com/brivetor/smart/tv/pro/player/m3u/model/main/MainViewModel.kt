package com.brivetor.smart.tv.pro.player.m3u.model.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn

import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.database.repository.MoviesRepository
import com.brivetor.smart.tv.pro.player.m3u.model.playlists.MenuPlaylistItem
import com.brivetor.smart.tv.pro.player.m3u.model.playlists.PlaylistFilters

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Shared by the screens of one activity: the channels of the current playlist, filtered by the
 * selected category, plus the playlists of the drawer.
 */
class MainViewModel @Inject constructor(private val moviesRepository: MoviesRepository) : ViewModel() {

    /**
     * Holds the playlist id, category and query together; any change to it restarts the channel
     * pager below. A null id reads as 0 in both repository queries.
     */
    private val filters = MutableStateFlow(PlaylistFilters())

    /**
     * A new filter starts a new pager from the first page; the previous one is cancelled.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val playListChannels: LiveData<PagingData<MovieItem>> = filters
        .flatMapLatest { filter ->
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 10,
                    enablePlaceholders = false
                ),
                pagingSourceFactory = { channelsOf(filter) }
            ).flow
        }
        .cachedIn(viewModelScope)
        .asLiveData()

    /**
     * Categories depend only on the playlist id. distinctUntilChanged keeps a category or query
     * change from querying them again.
     */
    val categories: LiveData<List<String>> = filters
        .map { it.id ?: 0 }
        .distinctUntilChanged()
        .asLiveData()
        .switchMap { id -> moviesRepository.getCategoriesByListId(id) }

    val menuDrawerItems: LiveData<List<MenuPlaylistItem>> = moviesRepository.getMenuItems()

    val currentPlayList: LiveData<MoviesPlayList> = moviesRepository.getCurrentPlayList()

    /**
     * Null or an empty string shows every category.
     */
    fun setSelectedCategory(category: String?) {
        filters.value = filters.value.copy(category = category)
    }

    /**
     * Another playlist starts with no category selected; the same id keeps the selection.
     */
    fun setFilterByPlayList(id: Int) {
        if (filters.value.id != id) {
            filters.value = PlaylistFilters(id = id)
        }
    }

    fun setSelectedPlayList(id: Int) {
        // The write runs on Dispatchers.IO and is cancelled with viewModelScope when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            moviesRepository.setCurrentPlayList(id)
        }
    }

    /**
     * Toggles the favourite flag of the stored channel.
     */
    fun changeChannelItemFav(item: MovieItem) {
        viewModelScope.launch(Dispatchers.IO) {
            moviesRepository.setMovieItemFav(item)
        }
    }

    private fun channelsOf(filter: PlaylistFilters): PagingSource<Int, MovieItem> {
        val id = filter.id ?: 0
        // A null query is passed on as an empty string.
        val query = filter.query ?: ""
        val category = filter.category
        // An empty category counts as none, so "" lists every channel of the playlist, not the
        // channels whose category is empty.
        return if (category.isNullOrEmpty()) {
            moviesRepository.getChannels(id, query)
        } else {
            moviesRepository.getChannels(id, category, query)
        }
    }
}
