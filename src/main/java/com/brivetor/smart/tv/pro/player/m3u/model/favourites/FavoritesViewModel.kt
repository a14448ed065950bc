/*
 * Exposes the repository's favourite movie items as paged LiveData and hands favourite changes to
 * the repository off the main thread. The pager is built lazily on the first read of favorites and
 * cached in viewModelScope, so observers share one paging stream until the ViewModel is cleared.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.favourites

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import com.brivetor.smart.tv.pro.player.m3u.database.repository.MoviesRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoritesViewModel @Inject constructor(val repository: MoviesRepository): ViewModel() {

    private val  _favorites by lazy {
        // Loads pages of ten, prefetches ten items ahead and shows no placeholders.
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                repository.getAllFavorites()
            }

        ).liveData.cachedIn(viewModelScope)
    }

    val favorites: LiveData<PagingData<MovieItem>>
        get() {
            return _favorites
        }

    fun changeChannelItemFav(item: MovieItem) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.setMovieItemFav(item)
        }
    }
}
