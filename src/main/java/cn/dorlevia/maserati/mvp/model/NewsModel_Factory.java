/*
 * Dagger factory for NewsModel: create() returns the single shared factory, and each get() builds
 * a fresh model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class NewsModel_Factory implements Factory<NewsModel> {
  private static final NewsModel_Factory instance = new NewsModel_Factory();

  @Override
  public NewsModel get() {
    return new NewsModel();
  }

  public static NewsModel_Factory create() {
    return instance;
  }
}
