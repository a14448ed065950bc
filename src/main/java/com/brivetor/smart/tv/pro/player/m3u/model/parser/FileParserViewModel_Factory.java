/*
 * Supplies FileParserViewModel objects to Dagger from three providers: a FileParserRepository, a
 * File used as the cache directory and a Volley RequestQueue. get() resolves all three in that
 * order and passes them to newInstance, which builds a fresh view model on each call. create() and
 * the constructor only store the providers, so nothing is fetched before get().
 */
package com.brivetor.smart.tv.pro.player.m3u.model.parser;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class FileParserViewModel_Factory implements Factory<FileParserViewModel> {
  private final Provider<FileParserRepository> repositoryProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<RequestQueue> volleyProvider;

  public FileParserViewModel_Factory(Provider<FileParserRepository> repositoryProvider,
      Provider<File> cacheDirProvider, Provider<RequestQueue> volleyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.volleyProvider = volleyProvider;
  }

  @Override
  public FileParserViewModel get() {
    // Argument order must match the FileParserViewModel constructor: repository, cache directory,
    // request queue.
    return newInstance(repositoryProvider.get(), cacheDirProvider.get(), volleyProvider.get());
  }

  public static FileParserViewModel_Factory create(
      Provider<FileParserRepository> repositoryProvider, Provider<File> cacheDirProvider,
      Provider<RequestQueue> volleyProvider) {
    return new FileParserViewModel_Factory(repositoryProvider, cacheDirProvider, volleyProvider);
  }

  public static FileParserViewModel newInstance(FileParserRepository repository, File cacheDir,
      RequestQueue volley) {
    return new FileParserViewModel(repository, cacheDir, volley);
  }
}
