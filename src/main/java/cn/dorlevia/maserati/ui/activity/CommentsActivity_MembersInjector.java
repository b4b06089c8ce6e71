/*
 * Fills CommentsActivity's presenter field with a CommentPresenter. The provider is only stored at
 * construction. injectMembers takes one presenter from it per call and hands it to the static
 * injectCommentPresenter, which writes the activity's package-visible field.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.CommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<CommentPresenter> commentPresenterProvider;

  public CommentsActivity_MembersInjector(Provider<CommentPresenter> commentPresenterProvider) {
    this.commentPresenterProvider = commentPresenterProvider;
  }

  public static MembersInjector<CommentsActivity> create(
      Provider<CommentPresenter> commentPresenterProvider) {
    return new CommentsActivity_MembersInjector(commentPresenterProvider);
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    injectCommentPresenter(instance, commentPresenterProvider.get());
  }

  public static void injectCommentPresenter(
      CommentsActivity instance, CommentPresenter commentPresenter) {
    instance.presenter = commentPresenter;
  }
}
