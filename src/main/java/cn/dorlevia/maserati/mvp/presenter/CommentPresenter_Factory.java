/*
 * Builds CommentPresenter instances for Dagger: get calls the constructor, then writes a
 * CommentModel from the held provider into the presenter's model field through
 * CommentPresenter_MembersInjector.injectModel.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.CommentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 评论
 */
public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<CommentModel> modelProvider;

  public CommentPresenter_Factory(Provider<CommentModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentPresenter get() {
    // Construction runs first and the model assignment second, so the provider's model replaces
    // any value set during construction.
    CommentPresenter instance = new CommentPresenter();
    CommentPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static CommentPresenter_Factory create(Provider<CommentModel> modelProvider) {
    return new CommentPresenter_Factory(modelProvider);
  }

  /** Proxies {@link CommentPresenter#CommentPresenter()}. */
  public static CommentPresenter newCommentPresenter() {
    return new CommentPresenter();
  }
}
