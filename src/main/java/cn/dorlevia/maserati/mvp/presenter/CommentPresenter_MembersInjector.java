/*
 * Sets the model field of an existing CommentPresenter: injectMembers asks the provider for a
 * CommentModel on each call and hands it to the static injectModel, which
 * CommentPresenter_Factory.get also calls directly.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.CommentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 评论
 */
public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
  private final Provider<CommentModel> modelProvider;

  public CommentPresenter_MembersInjector(Provider<CommentModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CommentPresenter> create(Provider<CommentModel> modelProvider) {
    return new CommentPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CommentPresenter instance, CommentModel model) {
    // Plain field write, so the presenter's model field must stay visible within this package.
    instance.model = model;
  }
}
