/*
 * Supplies FileParserRepository objects to Dagger: get() asks the stored provider for a
 * PlaylistsDatabase and hands it to newInstance, which calls the constructor, so every get() call
 * yields a new repository.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.parser;

import com.brivetor.smart.tv.pro.player.m3u.database.dao.PlaylistsDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileParserRepository_Factory implements Factory<FileParserRepository> {
  private final Provider<PlaylistsDatabase> daoProvider;

  public FileParserRepository_Factory(Provider<PlaylistsDatabase> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FileParserRepository get() {
    // The database is resolved here, at get() time, not when the factory is built.
    return newInstance(daoProvider.get());
  }

  public static FileParserRepository_Factory create(Provider<PlaylistsDatabase> daoProvider) {
    return new FileParserRepository_Factory(daoProvider);
  }

  public static FileParserRepository newInstance(PlaylistsDatabase dao) {
    return new FileParserRepository(dao);
  }
}
