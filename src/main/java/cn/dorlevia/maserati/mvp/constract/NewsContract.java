/*
 * Defines model, view and presenter roles for news articles, news activities and news types. The
 * presenter exposes narrower entry points than the model: two news list calls that together cover
 * the model's single four-argument getNewsList, and two activity list overloads. Each result goes
 * to a separate view callback.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.NewsActivityList;
import cn.dorlevia.maserati.model.NewsInfoList;
import cn.dorlevia.maserati.model.NewsItem;
import cn.dorlevia.maserati.model.NewsItemInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface NewsContract {
    interface Model extends BaseModel {
        /**
         * Only the model takes shopId; the presenter splits this into getNewsList by type and query
         * and getNewsListWithShop by shop.
         */
        Observable<BaseResponse<NewsInfoList>> getNewsList(int page, String typeid, String searchValue,
                                                           String shopId);

        Observable<BaseResponse<NewsActivityList>> getNewsActivityList(int
                                                                               page);

        /**
         * Overload that filters activities by type and shop; the shorter form takes only the page.
         */
        Observable<BaseResponse<NewsActivityList>> getNewsActivityList(int
                                                                               page,
                                                                       int
                                                                               type, String shopId);

        Observable<BaseResponse<NewsItemInfo>> getNewsTypeList();
    }

    interface View extends BaseView {
        /**
         * Like getNewsActivityListSuccess, it takes a position beside the list, which the model's
         * response does not carry.
         */
        void getNewsInfoSuccess(List<NewsInfoList.NewsInfo> data, int position);

        void getNewsActivityListSuccess(List<NewsActivityList
                .NewsActivityItem> data, int position);

        /**
         * Receives a list of NewsItem while the model emits NewsItemInfo, so the presenter
         * converts between them.
         */
        void getNewsTypeListSuccess(List<NewsItem> itemList);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getNewsList(int page, String typeid, String searchValue);

        Subscription getNewsListWithShop(int page, String shopId);

        /**
         * The presenter overloads name the first argument start where the model names it page.
         */
        Subscription getNewsActivityList(int start);

        Subscription getNewsActivityList(int start, int type, String shopId);

       Subscription getNewsTypeList();
    }
}
