/*
 * Dagger factory that builds a new CommentModel on every get(), with create() returning the shared
 * static instance.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class CommentModel_Factory implements Factory<CommentModel> {
  private static final CommentModel_Factory INSTANCE = new CommentModel_Factory();

  @Override
  public CommentModel get() {
    return new CommentModel();
  }

  public static CommentModel_Factory create() {
    return INSTANCE;
  }
}
