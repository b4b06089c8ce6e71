/*
 * Builds the app's presenters and hands each screen, the application object and each presenter the
 * collaborators they ask for. The component keeps no fields, so nothing is cached: each private
 * getter makes a new presenter through its factory and passes it to the matching inject helper,
 * which hands it a new model. Screen helpers call those getters once per member, so every
 * injection of an activity, fragment or the application produces presenters and models that belong
 * to that target alone. The public inject overloads are the entry points and only delegate to the
 * private helpers. The model and ReplysActivity overloads have empty bodies and leave their
 * targets as they are.
 */
package cn.dorlevia.maserati.mvp.base;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MApplication_MembersInjector;
import cn.dorlevia.maserati.mvp.model.AddCarModel;
import cn.dorlevia.maserati.mvp.model.AddressModel;
import cn.dorlevia.maserati.mvp.model.CityModel;
import cn.dorlevia.maserati.mvp.model.CommentModel;
import cn.dorlevia.maserati.mvp.model.CreateCarByLicenseModel;
import cn.dorlevia.maserati.mvp.model.CreateRechargeOrderModel;
import cn.dorlevia.maserati.mvp.model.FavListModel;
import cn.dorlevia.maserati.mvp.model.FavoriteModel;
import cn.dorlevia.maserati.mvp.model.FindPwdModel;
import cn.dorlevia.maserati.mvp.model.FthStoreListModel;
import cn.dorlevia.maserati.mvp.model.GetBrandListModel;
import cn.dorlevia.maserati.mvp.model.GetBuyItemModel;
import cn.dorlevia.maserati.mvp.model.GetCarNotMaintenceInfoModel;
import cn.dorlevia.maserati.mvp.model.GetCodeModel;
import cn.dorlevia.maserati.mvp.model.GetNewCarListModel;
import cn.dorlevia.maserati.mvp.model.GetPayListModel;
import cn.dorlevia.maserati.mvp.model.GetVehicleDetailModel;
import cn.dorlevia.maserati.mvp.model.GetVehiclesModel;
import cn.dorlevia.maserati.mvp.model.IndexModel;
import cn.dorlevia.maserati.mvp.model.LoginModel;
import cn.dorlevia.maserati.mvp.model.MaintRecordModel;
import cn.dorlevia.maserati.mvp.model.MaintenceModel;
import cn.dorlevia.maserati.mvp.model.MsgListModel;
import cn.dorlevia.maserati.mvp.model.MyCouponModel;
import cn.dorlevia.maserati.mvp.model.NewCarInfoDetailModel;
import cn.dorlevia.maserati.mvp.model.NewStore4sModel;
import cn.dorlevia.maserati.mvp.model.NewsModel;
import cn.dorlevia.maserati.mvp.model.RegisterModel;
import cn.dorlevia.maserati.mvp.model.ReservationRecordListModel;
import cn.dorlevia.maserati.mvp.model.SecondCarDetailModel;
import cn.dorlevia.maserati.mvp.model.SecondCarModel;
import cn.dorlevia.maserati.mvp.model.ShopCityListModel;
import cn.dorlevia.maserati.mvp.model.StartModel;
import cn.dorlevia.maserati.mvp.model.TestDriveModel;
import cn.dorlevia.maserati.mvp.model.UserInfoModel;
import cn.dorlevia.maserati.mvp.model.ZoneModel;
import cn.dorlevia.maserati.mvp.presenter.AddCarPresenter;
import cn.dorlevia.maserati.mvp.presenter.AddCarPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.AddCarPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.AddressPresenter;
import cn.dorlevia.maserati.mvp.presenter.AddressPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.AddressPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.CityPresenter;
import cn.dorlevia.maserati.mvp.presenter.CityPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.CityPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.CommentPresenter;
import cn.dorlevia.maserati.mvp.presenter.CommentPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.CommentPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.CreateCarByLicensePresenter;
import cn.dorlevia.maserati.mvp.presenter.CreateCarByLicensePresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.CreateCarByLicensePresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.CreateRechargeOrderPresenter;
import cn.dorlevia.maserati.mvp.presenter.CreateRechargeOrderPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.CreateRechargeOrderPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.FavListPresenter;
import cn.dorlevia.maserati.mvp.presenter.FavListPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.FavListPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.FavoritePresenter;
import cn.dorlevia.maserati.mvp.presenter.FavoritePresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.FavoritePresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.FindPwdPresenter;
import cn.dorlevia.maserati.mvp.presenter.FindPwdPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.FindPwdPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.FthStoreListPresenter;
import cn.dorlevia.maserati.mvp.presenter.FthStoreListPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.FthStoreListPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.GetBrandListPresenter;
import cn.dorlevia.maserati.mvp.presenter.GetBrandListPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.GetBrandListPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.GetBuyItemPresenter;
import cn.dorlevia.maserati.mvp.presenter.GetBuyItemPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.GetBuyItemPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.GetCarNotMaintenceInfoPresenter;
import cn.dorlevia.maserati.mvp.presenter.GetCarNotMaintenceInfoPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.GetCarNotMaintenceInfoPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.GetCodePresenter;
import cn.dorlevia.maserati.mvp.presenter.GetCodePresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.GetCodePresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.GetNewCarListPresenter;
import cn.dorlevia.maserati.mvp.presenter.GetNewCarListPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.GetNewCarListPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.GetPayListPresenter;
import cn.dorlevia.maserati.mvp.presenter.GetPayListPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.GetPayListPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.GetVehicleDetailPresenter;
import cn.dorlevia.maserati.mvp.presenter.GetVehicleDetailPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.GetVehicleDetailPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.GetVehiclesPresenter;
import cn.dorlevia.maserati.mvp.presenter.GetVehiclesPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.GetVehiclesPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.IndexPresenter;
import cn.dorlevia.maserati.mvp.presenter.IndexPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.IndexPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.LoginPresenter;
import cn.dorlevia.maserati.mvp.presenter.LoginPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.LoginPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.MaintRecordPresenter;
import cn.dorlevia.maserati.mvp.presenter.MaintRecordPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.MaintRecordPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.MaintencePresenter;
import cn.dorlevia.maserati.mvp.presenter.MaintencePresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.MaintencePresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.MsgListPresenter;
import cn.dorlevia.maserati.mvp.presenter.MsgListPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.MsgListPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.MyCouponPresenter;
import cn.dorlevia.maserati.mvp.presenter.MyCouponPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.MyCouponPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.NewCarInfoDetailPresenter;
import cn.dorlevia.maserati.mvp.presenter.NewCarInfoDetailPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.NewCarInfoDetailPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.NewStore4sPresenter;
import cn.dorlevia.maserati.mvp.presenter.NewStore4sPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.NewStore4sPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.NewsPresenter;
import cn.dorlevia.maserati.mvp.presenter.NewsPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.NewsPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.RegisterPresenter;
import cn.dorlevia.maserati.mvp.presenter.RegisterPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.RegisterPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.ReservationRecordListPresenter;
import cn.dorlevia.maserati.mvp.presenter.ReservationRecordListPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.ReservationRecordListPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.SecondCarDetailPresenter;
import cn.dorlevia.maserati.mvp.presenter.SecondCarDetailPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.SecondCarDetailPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.SecondCarPresenter;
import cn.dorlevia.maserati.mvp.presenter.SecondCarPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.SecondCarPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.ShopCityListPresenter;
import cn.dorlevia.maserati.mvp.presenter.ShopCityListPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.ShopCityListPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.StartPresenter;
import cn.dorlevia.maserati.mvp.presenter.StartPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.StartPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.TestDrivePresenter;
import cn.dorlevia.maserati.mvp.presenter.TestDrivePresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.TestDrivePresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.UserInfoPresenter;
import cn.dorlevia.maserati.mvp.presenter.UserInfoPresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.UserInfoPresenter_MembersInjector;
import cn.dorlevia.maserati.mvp.presenter.ZonePresenter;
import cn.dorlevia.maserati.mvp.presenter.ZonePresenter_Factory;
import cn.dorlevia.maserati.mvp.presenter.ZonePresenter_MembersInjector;
import cn.dorlevia.maserati.ui.activity.AddCarActivity;
import cn.dorlevia.maserati.ui.activity.AddCarActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.AddCarWithActivity;
import cn.dorlevia.maserati.ui.activity.AddCarWithActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.AddressAddActivity;
import cn.dorlevia.maserati.ui.activity.AddressAddActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.AddressListActivity;
import cn.dorlevia.maserati.ui.activity.AddressListActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.BuyItemListActivity;
import cn.dorlevia.maserati.ui.activity.BuyItemListActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.BuyReserveActivity;
import cn.dorlevia.maserati.ui.activity.BuyReserveActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.CarDetailActivity;
import cn.dorlevia.maserati.ui.activity.CarDetailActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.CarMaintenceRecordActivity;
import cn.dorlevia.maserati.ui.activity.CarMaintenceRecordActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.CarsListActivity;
import cn.dorlevia.maserati.ui.activity.CarsListActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.CommentsActivity;
import cn.dorlevia.maserati.ui.activity.CommentsActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.CouponActivity;
import cn.dorlevia.maserati.ui.activity.CouponActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.LoginActivity;
import cn.dorlevia.maserati.ui.activity.LoginActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.MallActivity;
import cn.dorlevia.maserati.ui.activity.MallActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.MineZoneActivity;
import cn.dorlevia.maserati.ui.activity.MineZoneActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.MsgDetailActivity;
import cn.dorlevia.maserati.ui.activity.MsgDetailActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.MsgListActivity;
import cn.dorlevia.maserati.ui.activity.MsgListActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.MyAccountActivity;
import cn.dorlevia.maserati.ui.activity.MyAccountActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.MyTestDriveActivity;
import cn.dorlevia.maserati.ui.activity.MyTestDriveActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.NewCarActivity;
import cn.dorlevia.maserati.ui.activity.NewCarActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.NewCarDetailActivity;
import cn.dorlevia.maserati.ui.activity.NewCarDetailActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.NewStore4SDetailActivity;
import cn.dorlevia.maserati.ui.activity.NewStore4SDetailActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.NewStore4sActivity;
import cn.dorlevia.maserati.ui.activity.NewStore4sActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.NewsActivity;
import cn.dorlevia.maserati.ui.activity.NewsActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.NewsDetailActivity;
import cn.dorlevia.maserati.ui.activity.NewsDetailActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.OrderActivity;
import cn.dorlevia.maserati.ui.activity.OrderActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.OwnerCarInfoActivity;
import cn.dorlevia.maserati.ui.activity.OwnerCarInfoActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.PersonMaintActivity;
import cn.dorlevia.maserati.ui.activity.PersonMaintActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.ReMaintenanceActivity;
import cn.dorlevia.maserati.ui.activity.ReMaintenanceActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.RegisterActivity;
import cn.dorlevia.maserati.ui.activity.RegisterActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.ReplysActivity;
import cn.dorlevia.maserati.ui.activity.ReservationRecordActivity;
import cn.dorlevia.maserati.ui.activity.ReservationRecordActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.ResetPwdActivity;
import cn.dorlevia.maserati.ui.activity.ResetPwdActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.ScanActivity;
import cn.dorlevia.maserati.ui.activity.ScanActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.ScanNewCarActivity;
import cn.dorlevia.maserati.ui.activity.ScanNewCarActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.SearchActivity;
import cn.dorlevia.maserati.ui.activity.SearchActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.SecondCarActivity;
import cn.dorlevia.maserati.ui.activity.SecondCarActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.SecondCarDetailActivity;
import cn.dorlevia.maserati.ui.activity.SecondCarDetailActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.StartActivity;
import cn.dorlevia.maserati.ui.activity.StartActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.Store4SActivity;
import cn.dorlevia.maserati.ui.activity.Store4SActivity_MembersInjector;
import cn.dorlevia.maserati.ui.activity.StoresActivity;
import cn.dorlevia.maserati.ui.activity.StoresActivity_MembersInjector;
import cn.dorlevia.maserati.ui.fragment.FavFragment;
import cn.dorlevia.maserati.ui.fragment.FavFragment_MembersInjector;
import cn.dorlevia.maserati.ui.fragment.IndexFragment;
import cn.dorlevia.maserati.ui.fragment.IndexFragment_MembersInjector;
import cn.dorlevia.maserati.ui.fragment.MineFragment;
import cn.dorlevia.maserati.ui.fragment.MineFragment_MembersInjector;
import cn.dorlevia.maserati.ui.fragment.NewCarFragment;
import cn.dorlevia.maserati.ui.fragment.NewCarFragment_MembersInjector;
import cn.dorlevia.maserati.ui.fragment.OrderFragment;
import cn.dorlevia.maserati.ui.fragment.OrderFragment_MembersInjector;
import cn.dorlevia.maserati.ui.fragment.SecondCarFragment;
import cn.dorlevia.maserati.ui.fragment.SecondCarFragment_MembersInjector;

/**
 * Implements BaseComponent by delegating each inject overload to a private helper; because it
 * holds no state, one instance can serve every caller, and obtaining a second one through
 * builder() or create() behaves the same.
 */
public final class DaggerBaseComponent implements BaseComponent {
  /**
   * The builder carries no settings, so the argument is not read and the component starts with no
   * fields to set up.
   */
  private DaggerBaseComponent(Builder builder) {  }
  
  /**
   * The only way to reach the private Builder constructor; the returned builder can be turned into
   * a component with build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(); gives the same result because the builder has nothing to
   * configure.
   */
  public static BaseComponent create() {
    return new Builder().build();
  }

  /**
   * Each private getter follows this two-step order: the factory creates a bare presenter, then
   * the inject helper hands it a new StartModel and returns the same object, so callers receive a
   * presenter that already has its model.
   */
  private StartPresenter getStartPresenter() {
    return injectStartPresenter(StartPresenter_Factory.newStartPresenter());
  }

  /**
   * IndexFragment is the only screen that asks for this presenter, and it gets a new one each time
   * it is injected.
   */
  private IndexPresenter getIndexPresenter() {
    return injectIndexPresenter(IndexPresenter_Factory.newIndexPresenter());
  }

  /**
   * Used by IndexFragment, NewsActivity, NewStore4SDetailActivity and SearchActivity; since each
   * call builds a new NewsPresenter with its own NewsModel, these screens never share one
   * presenter or model.
   */
  private NewsPresenter getNewsPresenter() {
    return injectNewsPresenter(NewsPresenter_Factory.newNewsPresenter());
  }

  /**
   * A new LoginPresenter per call; only LoginActivity is given one by this component.
   */
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter());
  }

  /**
   * Paired with getGetCodePresenter in injectRegisterActivity, which gives the registration screen
   * two separate presenters, each with its own model.
   */
  private RegisterPresenter getRegisterPresenter() {
    return injectRegisterPresenter(RegisterPresenter_Factory.newRegisterPresenter());
  }

  /**
   * Requested by both RegisterActivity and ResetPwdActivity; each of those screens receives its
   * own GetCodePresenter and GetCodeModel rather than one held in common.
   */
  private GetCodePresenter getGetCodePresenter() {
    return injectGetCodePresenter(GetCodePresenter_Factory.newGetCodePresenter());
  }

  /**
   * Only ResetPwdActivity receives this presenter, alongside a GetCodePresenter built in a
   * separate call.
   */
  private FindPwdPresenter getFindPwdPresenter() {
    return injectFindPwdPresenter(FindPwdPresenter_Factory.newFindPwdPresenter());
  }

  /**
   * Called from three helpers (OwnerCarInfoActivity, MineFragment and MyAccountActivity), so three
   * screens injected in turn end up holding three distinct UserInfoPresenter objects.
   */
  private UserInfoPresenter getUserInfoPresenter() {
    return injectUserInfoPresenter(UserInfoPresenter_Factory.newUserInfoPresenter());
  }

  /**
   * Only ScanActivity receives an AddCarPresenter; AddCarActivity is wired to
   * getCreateCarByLicensePresenter instead.
   */
  private AddCarPresenter getAddCarPresenter() {
    return injectAddCarPresenter(AddCarPresenter_Factory.newAddCarPresenter());
  }

  /**
   * Shared by type between AddCarActivity and AddCarWithActivity; each injection still builds its
   * own presenter and CreateCarByLicenseModel.
   */
  private CreateCarByLicensePresenter getCreateCarByLicensePresenter() {
    return injectCreateCarByLicensePresenter(CreateCarByLicensePresenter_Factory.newCreateCarByLicensePresenter());
  }

  /**
   * Both CarsListActivity and PersonMaintActivity store a GetVehiclesPresenter from this getter,
   * each call producing a fresh one.
   */
  private GetVehiclesPresenter getGetVehiclesPresenter() {
    return injectGetVehiclesPresenter(GetVehiclesPresenter_Factory.newGetVehiclesPresenter());
  }

  /**
   * The most widely requested getter: CarDetailActivity, ReMaintenanceActivity, Store4SActivity
   * and NewStore4SDetailActivity each call it once per injection and get separate
   * GetVehicleDetailPresenter objects.
   */
  private GetVehicleDetailPresenter getGetVehicleDetailPresenter() {
    return injectGetVehicleDetailPresenter(GetVehicleDetailPresenter_Factory.newGetVehicleDetailPresenter());
  }

  /**
   * Only StoresActivity asks for this presenter.
   */
  private FthStoreListPresenter getFthStoreListPresenter() {
    return injectFthStoreListPresenter(FthStoreListPresenter_Factory.newFthStoreListPresenter());
  }

  /**
   * Used by SecondCarActivity and SecondCarFragment; each receives its own instance with its own
   * SecondCarModel.
   */
  private SecondCarPresenter getSecondCarPresenter() {
    return injectSecondCarPresenter(SecondCarPresenter_Factory.newSecondCarPresenter());
  }

  /**
   * Only SecondCarDetailActivity receives this presenter, together with a FavoritePresenter from a
   * separate call.
   */
  private SecondCarDetailPresenter getSecondCarDetailPresenter() {
    return injectSecondCarDetailPresenter(SecondCarDetailPresenter_Factory.newSecondCarDetailPresenter());
  }

  /**
   * Requested by SecondCarDetailActivity, NewsDetailActivity and NewCarDetailActivity; every
   * request builds a new FavoritePresenter and FavoriteModel.
   */
  private FavoritePresenter getFavoritePresenter() {
    return injectFavoritePresenter(FavoritePresenter_Factory.newFavoritePresenter());
  }

  /**
   * Only FavFragment receives this presenter.
   */
  private FavListPresenter getFavListPresenter() {
    return injectFavListPresenter(FavListPresenter_Factory.newFavListPresenter());
  }

  /**
   * Used by NewsDetailActivity and CommentsActivity, each getting its own CommentPresenter.
   */
  private CommentPresenter getCommentPresenter() {
    return injectCommentPresenter(CommentPresenter_Factory.newCommentPresenter());
  }

  /**
   * Called for both MsgListActivity and MsgDetailActivity, so the list and detail screens hold
   * separate MsgListPresenter objects.
   */
  private MsgListPresenter getMsgListPresenter() {
    return injectMsgListPresenter(MsgListPresenter_Factory.newMsgListPresenter());
  }

  /**
   * Only ReservationRecordActivity is given this presenter.
   */
  private ReservationRecordListPresenter getReservationRecordListPresenter() {
    return injectReservationRecordListPresenter(ReservationRecordListPresenter_Factory.newReservationRecordListPresenter());
  }

  /**
   * Only OrderFragment is given this presenter; OrderActivity is wired to GetBuyItemPresenter
   * instead.
   */
  private GetPayListPresenter getGetPayListPresenter() {
    return injectGetPayListPresenter(GetPayListPresenter_Factory.newGetPayListPresenter());
  }

  /**
   * Used only by injectMApplication, which hands the application object this presenter and a
   * CityPresenter.
   */
  private GetBrandListPresenter getGetBrandListPresenter() {
    return injectGetBrandListPresenter(GetBrandListPresenter_Factory.newGetBrandListPresenter());
  }

  /**
   * Also reached only from injectMApplication, each call producing a new CityPresenter with a new
   * CityModel.
   */
  private CityPresenter getCityPresenter() {
    return injectCityPresenter(CityPresenter_Factory.newCityPresenter());
  }

  /**
   * NewCarActivity and NewCarFragment both call this getter and each hold their own instance.
   */
  private GetNewCarListPresenter getGetNewCarListPresenter() {
    return injectGetNewCarListPresenter(GetNewCarListPresenter_Factory.newGetNewCarListPresenter());
  }

  /**
   * Called for NewCarDetailActivity and ScanNewCarActivity, each receiving a separate presenter
   * and model.
   */
  private NewCarInfoDetailPresenter getNewCarInfoDetailPresenter() {
    return injectNewCarInfoDetailPresenter(NewCarInfoDetailPresenter_Factory.newNewCarInfoDetailPresenter());
  }

  /**
   * Only MyAccountActivity receives this presenter, next to a UserInfoPresenter from a separate
   * call.
   */
  private CreateRechargeOrderPresenter getCreateRechargeOrderPresenter() {
    return injectCreateRechargeOrderPresenter(CreateRechargeOrderPresenter_Factory.newCreateRechargeOrderPresenter());
  }

  /**
   * Only ReMaintenanceActivity receives this presenter, as the first of its three.
   */
  private GetCarNotMaintenceInfoPresenter getGetCarNotMaintenceInfoPresenter() {
    return injectGetCarNotMaintenceInfoPresenter(GetCarNotMaintenceInfoPresenter_Factory.newGetCarNotMaintenceInfoPresenter());
  }

  /**
   * Requested by ReMaintenanceActivity, Store4SActivity and NewStore4SDetailActivity, with a new
   * MaintencePresenter each time.
   */
  private MaintencePresenter getMaintencePresenter() {
    return injectMaintencePresenter(MaintencePresenter_Factory.newMaintencePresenter());
  }

  /**
   * Only CarMaintenceRecordActivity asks for this presenter.
   */
  private MaintRecordPresenter getMaintRecordPresenter() {
    return injectMaintRecordPresenter(MaintRecordPresenter_Factory.newMaintRecordPresenter());
  }

  /**
   * Used by BuyReserveActivity, BuyItemListActivity, MallActivity and OrderActivity; each call
   * yields a presenter carrying two new models, so the four screens share neither the presenter
   * nor its models.
   */
  private GetBuyItemPresenter getGetBuyItemPresenter() {
    return injectGetBuyItemPresenter(GetBuyItemPresenter_Factory.newGetBuyItemPresenter());
  }

  /**
   * Only CouponActivity is given this presenter.
   */
  private MyCouponPresenter getMyCouponPresenter() {
    return injectMyCouponPresenter(MyCouponPresenter_Factory.newMyCouponPresenter());
  }

  /**
   * Only MyTestDriveActivity is given this presenter.
   */
  private TestDrivePresenter getTestDrivePresenter() {
    return injectTestDrivePresenter(TestDrivePresenter_Factory.newTestDrivePresenter());
  }

  /**
   * Only NewStore4sActivity is given this presenter, together with a ShopCityListPresenter.
   */
  private NewStore4sPresenter getNewStore4sPresenter() {
    return injectNewStore4sPresenter(NewStore4sPresenter_Factory.newNewStore4sPresenter());
  }

  /**
   * Reached only through injectNewStore4sActivity; callers that build their own
   * ShopCityListPresenter can fill it through the public inject overload instead.
   */
  private ShopCityListPresenter getShopCityListPresenter() {
    return injectShopCityListPresenter(ShopCityListPresenter_Factory.newShopCityListPresenter());
  }

  /**
   * AddressAddActivity and AddressListActivity each get a separate AddressPresenter with its own
   * AddressModel.
   */
  private AddressPresenter getAddressPresenter() {
    return injectAddressPresenter(AddressPresenter_Factory.newAddressPresenter());
  }

  /**
   * Only MineZoneActivity is given this presenter.
   */
  private ZonePresenter getZonePresenter() {
    return injectZonePresenter(ZonePresenter_Factory.newZonePresenter());
  }

  /**
   * Presenter overloads work on an object the caller already created: the helper only hands it a
   * new StartModel, and the returned reference is discarded because it is the same target.
   */
  @Override
  public void inject(StartPresenter target) {
    injectStartPresenter(target);
  }

  /**
   * Activity and fragment overloads fill the target's presenter members; the helper creates those
   * presenters on demand, so calling this twice on one activity replaces its presenter with a new
   * one.
   */
  @Override
  public void inject(StartActivity target) {
    injectStartActivity(target);
  }

  @Override
  public void inject(IndexPresenter target) {
    injectIndexPresenter(target);
  }

  /**
   * IndexFragment is filled with two presenters in one call, an IndexPresenter first and then a
   * NewsPresenter, each with its own model.
   */
  @Override
  public void inject(IndexFragment target) {
    injectIndexFragment(target);
  }

  @Override
  public void inject(NewsPresenter target) {
    injectNewsPresenter(target);
  }

  @Override
  public void inject(NewsActivity target) {
    injectNewsActivity(target);
  }

  @Override
  public void inject(LoginPresenter target) {
    injectLoginPresenter(target);
  }

  @Override
  public void inject(LoginActivity target) {
    injectLoginActivity(target);
  }

  @Override
  public void inject(RegisterPresenter target) {
    injectRegisterPresenter(target);
  }

  /**
   * RegisterActivity receives two presenters in one call; both are created here and neither is
   * kept by the component afterwards.
   */
  @Override
  public void inject(RegisterActivity target) {
    injectRegisterActivity(target);
  }

  @Override
  public void inject(GetCodePresenter target) {
    injectGetCodePresenter(target);
  }

  /**
   * ResetPwdActivity gets a GetCodePresenter before a FindPwdPresenter; the two are independent
   * objects, so the order only decides which member is set first.
   */
  @Override
  public void inject(ResetPwdActivity target) {
    injectResetPwdActivity(target);
  }

  @Override
  public void inject(FindPwdPresenter target) {
    injectFindPwdPresenter(target);
  }

  @Override
  public void inject(UserInfoPresenter target) {
    injectUserInfoPresenter(target);
  }

  @Override
  public void inject(OwnerCarInfoActivity target) {
    injectOwnerCarInfoActivity(target);
  }

  /**
   * MineFragment receives a UserInfoPresenter just like OwnerCarInfoActivity and
   * MyAccountActivity, but not the same object as either.
   */
  @Override
  public void inject(MineFragment target) {
    injectMineFragment(target);
  }

  @Override
  public void inject(AddCarPresenter target) {
    injectAddCarPresenter(target);
  }

  @Override
  public void inject(ScanActivity target) {
    injectScanActivity(target);
  }

  /**
   * Despite the screen's name, this overload gives AddCarActivity a CreateCarByLicensePresenter,
   * not an AddCarPresenter.
   */
  @Override
  public void inject(AddCarActivity target) {
    injectAddCarActivity(target);
  }

  @Override
  public void inject(GetVehiclesPresenter target) {
    injectGetVehiclesPresenter(target);
  }

  @Override
  public void inject(CarsListActivity target) {
    injectCarsListActivity(target);
  }

  @Override
  public void inject(PersonMaintActivity target) {
    injectPersonMaintActivity(target);
  }

  @Override
  public void inject(GetVehicleDetailPresenter target) {
    injectGetVehicleDetailPresenter(target);
  }

  @Override
  public void inject(CarDetailActivity target) {
    injectCarDetailActivity(target);
  }

  @Override
  public void inject(FthStoreListPresenter target) {
    injectFthStoreListPresenter(target);
  }

  @Override
  public void inject(StoresActivity target) {
    injectStoresActivity(target);
  }

  @Override
  public void inject(SecondCarPresenter target) {
    injectSecondCarPresenter(target);
  }

  @Override
  public void inject(SecondCarActivity target) {
    injectSecondCarActivity(target);
  }

  @Override
  public void inject(SecondCarDetailPresenter target) {
    injectSecondCarDetailPresenter(target);
  }

  @Override
  public void inject(SecondCarDetailActivity target) {
    injectSecondCarDetailActivity(target);
  }

  @Override
  public void inject(FavListPresenter target) {
    injectFavListPresenter(target);
  }

  @Override
  public void inject(FavFragment target) {
    injectFavFragment(target);
  }

  @Override
  public void inject(FavoritePresenter target) {
    injectFavoritePresenter(target);
  }

  /**
   * NewsDetailActivity is wired with a FavoritePresenter and a CommentPresenter, each freshly
   * built.
   */
  @Override
  public void inject(NewsDetailActivity target) {
    injectNewsDetailActivity(target);
  }

  @Override
  public void inject(MsgListPresenter target) {
    injectMsgListPresenter(target);
  }

  @Override
  public void inject(MsgListActivity target) {
    injectMsgListActivity(target);
  }

  @Override
  public void inject(ReservationRecordListPresenter target) {
    injectReservationRecordListPresenter(target);
  }

  @Override
  public void inject(ReservationRecordActivity target) {
    injectReservationRecordActivity(target);
  }

  @Override
  public void inject(GetPayListPresenter target) {
    injectGetPayListPresenter(target);
  }

  @Override
  public void inject(OrderFragment target) {
    injectOrderFragment(target);
  }

  @Override
  public void inject(GetBrandListPresenter target) {
    injectGetBrandListPresenter(target);
  }

  /**
   * Injecting the application hands it a GetBrandListPresenter and a CityPresenter; calling this
   * again would replace both with new instances.
   */
  @Override
  public void inject(MApplication target) {
    injectMApplication(target);
  }

  @Override
  public void inject(GetNewCarListPresenter target) {
    injectGetNewCarListPresenter(target);
  }

  @Override
  public void inject(NewCarActivity target) {
    injectNewCarActivity(target);
  }

  @Override
  public void inject(NewCarInfoDetailPresenter target) {
    injectNewCarInfoDetailPresenter(target);
  }

  @Override
  public void inject(NewCarDetailActivity target) {
    injectNewCarDetailActivity(target);
  }

  @Override
  public void inject(CommentPresenter target) {
    injectCommentPresenter(target);
  }

  @Override
  public void inject(ScanNewCarActivity target) {
    injectScanNewCarActivity(target);
  }

  @Override
  public void inject(CreateRechargeOrderPresenter target) {
    injectCreateRechargeOrderPresenter(target);
  }

  @Override
  public void inject(MyAccountActivity target) {
    injectMyAccountActivity(target);
  }

  @Override
  public void inject(GetCarNotMaintenceInfoPresenter target) {
    injectGetCarNotMaintenceInfoPresenter(target);
  }

  /**
   * ReMaintenanceActivity receives three presenters in one call, the largest set any target gets
   * from this component.
   */
  @Override
  public void inject(ReMaintenanceActivity target) {
    injectReMaintenanceActivity(target);
  }

  @Override
  public void inject(MaintencePresenter target) {
    injectMaintencePresenter(target);
  }

  @Override
  public void inject(Store4SActivity target) {
    injectStore4SActivity(target);
  }

  @Override
  public void inject(MaintRecordPresenter target) {
    injectMaintRecordPresenter(target);
  }

  @Override
  public void inject(CarMaintenceRecordActivity target) {
    injectCarMaintenceRecordActivity(target);
  }

  @Override
  public void inject(GetBuyItemPresenter target) {
    injectGetBuyItemPresenter(target);
  }

  @Override
  public void inject(BuyReserveActivity target) {
    injectBuyReserveActivity(target);
  }

  @Override
  public void inject(MyCouponPresenter target) {
    injectMyCouponPresenter(target);
  }

  @Override
  public void inject(CouponActivity target) {
    injectCouponActivity(target);
  }

  @Override
  public void inject(BuyItemListActivity target) {
    injectBuyItemListActivity(target);
  }

  @Override
  public void inject(CommentsActivity target) {
    injectCommentsActivity(target);
  }

  @Override
  public void inject(MyTestDriveActivity target) {
    injectMyTestDriveActivity(target);
  }

  @Override
  public void inject(TestDrivePresenter target) {
    injectTestDrivePresenter(target);
  }

  @Override
  public void inject(NewCarFragment target) {
    injectNewCarFragment(target);
  }

  @Override
  public void inject(SecondCarFragment target) {
    injectSecondCarFragment(target);
  }

  @Override
  public void inject(NewStore4sPresenter target) {
    injectNewStore4sPresenter(target);
  }

  @Override
  public void inject(NewStore4sActivity target) {
    injectNewStore4sActivity(target);
  }

  @Override
  public void inject(MallActivity target) {
    injectMallActivity(target);
  }

  @Override
  public void inject(NewStore4SDetailActivity target) {
    injectNewStore4SDetailActivity(target);
  }

  @Override
  public void inject(CreateCarByLicensePresenter target) {
    injectCreateCarByLicensePresenter(target);
  }

  @Override
  public void inject(AddCarWithActivity target) {
    injectAddCarWithActivity(target);
  }

  @Override
  public void inject(CityPresenter target) {
    injectCityPresenter(target);
  }

  @Override
  public void inject(AddressPresenter target) {
    injectAddressPresenter(target);
  }

  @Override
  public void inject(AddressAddActivity target) {
    injectAddressAddActivity(target);
  }

  @Override
  public void inject(AddressListActivity target) {
    injectAddressListActivity(target);
  }

  @Override
  public void inject(OrderActivity target) {
    injectOrderActivity(target);
  }

  @Override
  public void inject(ZonePresenter target) {
    injectZonePresenter(target);
  }

  @Override
  public void inject(MineZoneActivity target) {
    injectMineZoneActivity(target);
  }

  @Override
  public void inject(SearchActivity target) {
    injectSearchActivity(target);
  }

  @Override
  public void inject(MsgDetailActivity target) {
    injectMsgDetailActivity(target);
  }

  @Override
  public void inject(ShopCityListPresenter target) {
    injectShopCityListPresenter(target);
  }

  /**
   * Model overloads have an empty body, so passing any model, or null, returns without touching
   * it; models get no members from this component and only reach presenters as new objects created
   * in the presenter helpers.
   */
  @Override
  public void inject(AddCarModel target) {
    
  }

  @Override
  public void inject(AddressModel target) {
    
  }

  @Override
  public void inject(CityModel target) {
    
  }

  @Override
  public void inject(CommentModel target) {
    
  }

  @Override
  public void inject(CreateCarByLicenseModel target) {
    
  }

  @Override
  public void inject(CreateRechargeOrderModel target) {
    
  }

  @Override
  public void inject(FavListModel target) {
    
  }

  @Override
  public void inject(FavoriteModel target) {
    
  }

  @Override
  public void inject(FindPwdModel target) {
    
  }

  @Override
  public void inject(FthStoreListModel target) {
    
  }

  @Override
  public void inject(GetBrandListModel target) {
    
  }

  @Override
  public void inject(GetBuyItemModel target) {
    
  }

  @Override
  public void inject(GetCarNotMaintenceInfoModel target) {
    
  }

  @Override
  public void inject(GetCodeModel target) {
    
  }

  @Override
  public void inject(GetNewCarListModel target) {
    
  }

  @Override
  public void inject(GetPayListModel target) {
    
  }

  @Override
  public void inject(GetVehicleDetailModel target) {
    
  }

  @Override
  public void inject(GetVehiclesModel target) {
    
  }

  @Override
  public void inject(IndexModel target) {
    
  }

  @Override
  public void inject(LoginModel target) {
    
  }

  @Override
  public void inject(MaintRecordModel target) {
    
  }

  @Override
  public void inject(MaintenceModel target) {
    
  }

  @Override
  public void inject(MsgListModel target) {
    
  }

  @Override
  public void inject(MyCouponModel target) {
    
  }

  @Override
  public void inject(NewCarInfoDetailModel target) {
    
  }

  @Override
  public void inject(NewStore4sModel target) {
    
  }

  @Override
  public void inject(NewsModel target) {
    
  }

  @Override
  public void inject(RegisterModel target) {
    
  }

  @Override
  public void inject(ReservationRecordListModel target) {
    
  }

  @Override
  public void inject(SecondCarDetailModel target) {
    
  }

  @Override
  public void inject(SecondCarModel target) {
    
  }

  @Override
  public void inject(ShopCityListModel target) {
    
  }

  @Override
  public void inject(StartModel target) {
    
  }

  @Override
  public void inject(TestDriveModel target) {
    
  }

  @Override
  public void inject(UserInfoModel target) {
    
  }

  @Override
  public void inject(ZoneModel target) {
    
  }

  /**
   * Like the model overloads this body is empty, so a ReplysActivity passed here is left exactly
   * as it was.
   */
  @Override
  public void inject(ReplysActivity target) {
    
  }

  /**
   * Holds no settings; its only purpose is to let callers reach the private component constructor
   * through build().
   */
  public static final class Builder {
    /**
     * Private so that a builder can be obtained only from DaggerBaseComponent.builder().
     */
    private Builder() {
    }

    /**
     * Returns a new component on each call; since components hold no state, two built components
     * wire targets identically.
     */
    public BaseComponent build() {
      return new DaggerBaseComponent(this);
    }
  }

  /**
   * Presenter helpers hand the instance a newly built model and return that same instance, which
   * lets the getters wrap a factory call in one expression and lets the public overloads ignore
   * the result.
   */
  private StartPresenter injectStartPresenter(StartPresenter instance) {
    StartPresenter_MembersInjector.injectModel(instance, new StartModel());
    return instance;
  }

  /**
   * Calls getStartPresenter, so the activity receives a presenter that already holds a StartModel
   * rather than a bare one.
   */
  private StartActivity injectStartActivity(StartActivity instance) {
    StartActivity_MembersInjector.injectStartPresenter(instance, getStartPresenter());
    return instance;
  }

  private IndexPresenter injectIndexPresenter(IndexPresenter instance) {
    IndexPresenter_MembersInjector.injectIndexModel(instance, new IndexModel());
    return instance;
  }

  private NewsPresenter injectNewsPresenter(NewsPresenter instance) {
    NewsPresenter_MembersInjector.injectNewsModel(instance, new NewsModel());
    return instance;
  }

  /**
   * The two calls run in order, IndexPresenter then NewsPresenter; each getter builds its own
   * model, so the fragment ends up holding two presenters and two models.
   */
  private IndexFragment injectIndexFragment(IndexFragment instance) {
    IndexFragment_MembersInjector.injectIndexPresenter(instance, getIndexPresenter());
    IndexFragment_MembersInjector.injectNewsPresenter(instance, getNewsPresenter());
    return instance;
  }

  /**
   * The member filled here is the one the members injector names MPresenter, given a NewsPresenter
   * with its own NewsModel.
   */
  private NewsActivity injectNewsActivity(NewsActivity instance) {
    NewsActivity_MembersInjector.injectMPresenter(instance, getNewsPresenter());
    return instance;
  }

  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectLoginModel(instance, new LoginModel());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
    return instance;
  }

  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    RegisterPresenter_MembersInjector.injectRegisterModel(instance, new RegisterModel());
    return instance;
  }

  private GetCodePresenter injectGetCodePresenter(GetCodePresenter instance) {
    GetCodePresenter_MembersInjector.injectGetCodeModel(instance, new GetCodeModel());
    return instance;
  }

  /**
   * Both presenters are built inside this method, so if either factory or model constructor
   * throws, the activity may be left with only its first member set.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectRegisterPresenter(instance, getRegisterPresenter());
    RegisterActivity_MembersInjector.injectGetCodePresenter(instance, getGetCodePresenter());
    return instance;
  }

  private FindPwdPresenter injectFindPwdPresenter(FindPwdPresenter instance) {
    FindPwdPresenter_MembersInjector.injectFindPwdModel(instance, new FindPwdModel());
    return instance;
  }

  /**
   * Note the order: GetCodePresenter before FindPwdPresenter, the reverse of the register screen's
   * pairing of its second presenter.
   */
  private ResetPwdActivity injectResetPwdActivity(ResetPwdActivity instance) {
    ResetPwdActivity_MembersInjector.injectGetCodePresenter(instance, getGetCodePresenter());
    ResetPwdActivity_MembersInjector.injectFindPwdPresenter(instance, getFindPwdPresenter());
    return instance;
  }

  private UserInfoPresenter injectUserInfoPresenter(UserInfoPresenter instance) {
    UserInfoPresenter_MembersInjector.injectModel(instance, new UserInfoModel());
    return instance;
  }

  /**
   * A new UserInfoPresenter per injection; OwnerCarInfoActivity, MineFragment and
   * MyAccountActivity each get one through this same getter.
   */
  private OwnerCarInfoActivity injectOwnerCarInfoActivity(OwnerCarInfoActivity instance) {
    OwnerCarInfoActivity_MembersInjector.injectUserInfoPresenter(instance, getUserInfoPresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    MineFragment_MembersInjector.injectUserInfoPresenter(instance, getUserInfoPresenter());
    return instance;
  }

  private AddCarPresenter injectAddCarPresenter(AddCarPresenter instance) {
    AddCarPresenter_MembersInjector.injectModel(instance, new AddCarModel());
    return instance;
  }

  /**
   * ScanActivity is the only target given an AddCarPresenter.
   */
  private ScanActivity injectScanActivity(ScanActivity instance) {
    ScanActivity_MembersInjector.injectAddCarPresenter(instance, getAddCarPresenter());
    return instance;
  }

  /**
   * One model per presenter, built here with new rather than taken from any shared holder.
   */
  private CreateCarByLicensePresenter injectCreateCarByLicensePresenter(
      CreateCarByLicensePresenter instance) {
    CreateCarByLicensePresenter_MembersInjector.injectModel(instance,
        new CreateCarByLicenseModel());
    return instance;
  }

  /**
   * Uses the CreateCarByLicense presenter, the same type injectAddCarWithActivity gives to
   * AddCarWithActivity.
   */
  private AddCarActivity injectAddCarActivity(AddCarActivity instance) {
    AddCarActivity_MembersInjector.injectPresenter(instance, getCreateCarByLicensePresenter());
    return instance;
  }

  private GetVehiclesPresenter injectGetVehiclesPresenter(GetVehiclesPresenter instance) {
    GetVehiclesPresenter_MembersInjector.injectModel(instance, new GetVehiclesModel());
    return instance;
  }

  /**
   * CarsListActivity and PersonMaintActivity share this presenter type; each gets its own instance
   * from getGetVehiclesPresenter.
   */
  private CarsListActivity injectCarsListActivity(CarsListActivity instance) {
    CarsListActivity_MembersInjector.injectPresenter(instance, getGetVehiclesPresenter());
    return instance;
  }

  private PersonMaintActivity injectPersonMaintActivity(PersonMaintActivity instance) {
    PersonMaintActivity_MembersInjector.injectPresenter(instance, getGetVehiclesPresenter());
    return instance;
  }

  private GetVehicleDetailPresenter injectGetVehicleDetailPresenter(
      GetVehicleDetailPresenter instance) {
    GetVehicleDetailPresenter_MembersInjector.injectModel(instance, new GetVehicleDetailModel());
    return instance;
  }

  private CarDetailActivity injectCarDetailActivity(CarDetailActivity instance) {
    CarDetailActivity_MembersInjector.injectPresenter(instance, getGetVehicleDetailPresenter());
    return instance;
  }

  private FthStoreListPresenter injectFthStoreListPresenter(FthStoreListPresenter instance) {
    FthStoreListPresenter_MembersInjector.injectModel(instance, new FthStoreListModel());
    return instance;
  }

  private StoresActivity injectStoresActivity(StoresActivity instance) {
    StoresActivity_MembersInjector.injectPresenter(instance, getFthStoreListPresenter());
    return instance;
  }

  private SecondCarPresenter injectSecondCarPresenter(SecondCarPresenter instance) {
    SecondCarPresenter_MembersInjector.injectModel(instance, new SecondCarModel());
    return instance;
  }

  private SecondCarActivity injectSecondCarActivity(SecondCarActivity instance) {
    SecondCarActivity_MembersInjector.injectSecondCarPresenter(instance, getSecondCarPresenter());
    return instance;
  }

  private SecondCarDetailPresenter injectSecondCarDetailPresenter(
      SecondCarDetailPresenter instance) {
    SecondCarDetailPresenter_MembersInjector.injectModel(instance, new SecondCarDetailModel());
    return instance;
  }

  private FavoritePresenter injectFavoritePresenter(FavoritePresenter instance) {
    FavoritePresenter_MembersInjector.injectModel(instance, new FavoriteModel());
    return instance;
  }

  /**
   * Fills two members, the detail presenter first and then a FavoritePresenter, each created by
   * its own getter.
   */
  private SecondCarDetailActivity injectSecondCarDetailActivity(SecondCarDetailActivity instance) {
    SecondCarDetailActivity_MembersInjector.injectPresenter(instance, getSecondCarDetailPresenter());
    SecondCarDetailActivity_MembersInjector.injectFavPresenter(instance, getFavoritePresenter());
    return instance;
  }

  private FavListPresenter injectFavListPresenter(FavListPresenter instance) {
    FavListPresenter_MembersInjector.injectModel(instance, new FavListModel());
    return instance;
  }

  private FavFragment injectFavFragment(FavFragment instance) {
    FavFragment_MembersInjector.injectPresenter(instance, getFavListPresenter());
    return instance;
  }

  private CommentPresenter injectCommentPresenter(CommentPresenter instance) {
    CommentPresenter_MembersInjector.injectModel(instance, new CommentModel());
    return instance;
  }

  /**
   * The FavoritePresenter goes into the member injected as Presenter, and a CommentPresenter into
   * the second member.
   */
  private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
    NewsDetailActivity_MembersInjector.injectPresenter(instance, getFavoritePresenter());
    NewsDetailActivity_MembersInjector.injectCommentPresenter(instance, getCommentPresenter());
    return instance;
  }

  private MsgListPresenter injectMsgListPresenter(MsgListPresenter instance) {
    MsgListPresenter_MembersInjector.injectModel(instance, new MsgListModel());
    return instance;
  }

  private MsgListActivity injectMsgListActivity(MsgListActivity instance) {
    MsgListActivity_MembersInjector.injectPresenter(instance, getMsgListPresenter());
    return instance;
  }

  private ReservationRecordListPresenter injectReservationRecordListPresenter(
      ReservationRecordListPresenter instance) {
    ReservationRecordListPresenter_MembersInjector.injectModel(instance,
        new ReservationRecordListModel());
    return instance;
  }

  /**
   * Fills the activity's presenter from getReservationRecordListPresenter, which in turn hands
   * that presenter a new ReservationRecordListModel.
   */
  private ReservationRecordActivity injectReservationRecordActivity(
      ReservationRecordActivity instance) {
    ReservationRecordActivity_MembersInjector.injectPresenter(instance, getReservationRecordListPresenter());
    return instance;
  }

  private GetPayListPresenter injectGetPayListPresenter(GetPayListPresenter instance) {
    GetPayListPresenter_MembersInjector.injectModel(instance, new GetPayListModel());
    return instance;
  }

  /**
   * OrderFragment is the only target given a GetPayListPresenter.
   */
  private OrderFragment injectOrderFragment(OrderFragment instance) {
    OrderFragment_MembersInjector.injectPresenter(instance, getGetPayListPresenter());
    return instance;
  }

  private GetBrandListPresenter injectGetBrandListPresenter(GetBrandListPresenter instance) {
    GetBrandListPresenter_MembersInjector.injectModel(instance, new GetBrandListModel());
    return instance;
  }

  private CityPresenter injectCityPresenter(CityPresenter instance) {
    CityPresenter_MembersInjector.injectModel(instance, new CityModel());
    return instance;
  }

  /**
   * The application object receives its presenters here, a GetBrandListPresenter first and then a
   * CityPresenter, each with its own model.
   */
  private MApplication injectMApplication(MApplication instance) {
    MApplication_MembersInjector.injectPresenter(instance, getGetBrandListPresenter());
    MApplication_MembersInjector.injectCityPresenter(instance, getCityPresenter());
    return instance;
  }

  private GetNewCarListPresenter injectGetNewCarListPresenter(GetNewCarListPresenter instance) {
    GetNewCarListPresenter_MembersInjector.injectModel(instance, new GetNewCarListModel());
    return instance;
  }

  private NewCarActivity injectNewCarActivity(NewCarActivity instance) {
    NewCarActivity_MembersInjector.injectPresenter(instance, getGetNewCarListPresenter());
    return instance;
  }

  private NewCarInfoDetailPresenter injectNewCarInfoDetailPresenter(
      NewCarInfoDetailPresenter instance) {
    NewCarInfoDetailPresenter_MembersInjector.injectModel(instance, new NewCarInfoDetailModel());
    return instance;
  }

  /**
   * NewCarDetailActivity gets a NewCarInfoDetailPresenter and a FavoritePresenter, both created
   * fresh for this call.
   */
  private NewCarDetailActivity injectNewCarDetailActivity(NewCarDetailActivity instance) {
    NewCarDetailActivity_MembersInjector.injectPresenter(instance, getNewCarInfoDetailPresenter());
    NewCarDetailActivity_MembersInjector.injectFavoritePresenter(instance, getFavoritePresenter());
    return instance;
  }

  /**
   * ScanNewCarActivity uses the same presenter type as NewCarDetailActivity but never the same
   * instance.
   */
  private ScanNewCarActivity injectScanNewCarActivity(ScanNewCarActivity instance) {
    ScanNewCarActivity_MembersInjector.injectPresenter(instance, getNewCarInfoDetailPresenter());
    return instance;
  }

  private CreateRechargeOrderPresenter injectCreateRechargeOrderPresenter(
      CreateRechargeOrderPresenter instance) {
    CreateRechargeOrderPresenter_MembersInjector.injectModel(instance,
        new CreateRechargeOrderModel());
    return instance;
  }

  /**
   * Two presenters for one screen: a CreateRechargeOrderPresenter and a UserInfoPresenter, built
   * in that order.
   */
  private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
    MyAccountActivity_MembersInjector.injectPresenter(instance, getCreateRechargeOrderPresenter());
    MyAccountActivity_MembersInjector.injectUserInfoPresenter(instance, getUserInfoPresenter());
    return instance;
  }

  private GetCarNotMaintenceInfoPresenter injectGetCarNotMaintenceInfoPresenter(
      GetCarNotMaintenceInfoPresenter instance) {
    GetCarNotMaintenceInfoPresenter_MembersInjector.injectModel(instance,
        new GetCarNotMaintenceInfoModel());
    return instance;
  }

  private MaintencePresenter injectMaintencePresenter(MaintencePresenter instance) {
    MaintencePresenter_MembersInjector.injectModel(instance, new MaintenceModel());
    return instance;
  }

  /**
   * Three getters run in turn here, so one injection builds three presenters and three models,
   * none shared with other screens such as Store4SActivity.
   */
  private ReMaintenanceActivity injectReMaintenanceActivity(ReMaintenanceActivity instance) {
    ReMaintenanceActivity_MembersInjector.injectPresenter(instance, getGetCarNotMaintenceInfoPresenter());
    ReMaintenanceActivity_MembersInjector.injectMaintencePresenter(instance, getMaintencePresenter());
    ReMaintenanceActivity_MembersInjector.injectGetVehicleDetailPresenter(instance, getGetVehicleDetailPresenter());
    return instance;
  }

  /**
   * Receives a GetVehicleDetailPresenter and a MaintencePresenter, a subset of what
   * ReMaintenanceActivity gets, built fresh here.
   */
  private Store4SActivity injectStore4SActivity(Store4SActivity instance) {
    Store4SActivity_MembersInjector.injectPresenter(instance, getGetVehicleDetailPresenter());
    Store4SActivity_MembersInjector.injectMaintencePresenter(instance, getMaintencePresenter());
    return instance;
  }

  private MaintRecordPresenter injectMaintRecordPresenter(MaintRecordPresenter instance) {
    MaintRecordPresenter_MembersInjector.injectModel(instance, new MaintRecordModel());
    return instance;
  }

  private CarMaintenceRecordActivity injectCarMaintenceRecordActivity(
      CarMaintenceRecordActivity instance) {
    CarMaintenceRecordActivity_MembersInjector.injectPresenter(instance, getMaintRecordPresenter());
    return instance;
  }

  /**
   * The one presenter helper that hands over two models: a GetBuyItemModel first, then an
   * AddressModel that is separate from the AddressModel inside any AddressPresenter.
   */
  private GetBuyItemPresenter injectGetBuyItemPresenter(GetBuyItemPresenter instance) {
    GetBuyItemPresenter_MembersInjector.injectModel(instance, new GetBuyItemModel());
    GetBuyItemPresenter_MembersInjector.injectAddressModel(instance, new AddressModel());
    return instance;
  }

  /**
   * BuyReserveActivity gets a GetBuyItemPresenter carrying both of its models from
   * injectGetBuyItemPresenter.
   */
  private BuyReserveActivity injectBuyReserveActivity(BuyReserveActivity instance) {
    BuyReserveActivity_MembersInjector.injectPresenter(instance, getGetBuyItemPresenter());
    return instance;
  }

  private MyCouponPresenter injectMyCouponPresenter(MyCouponPresenter instance) {
    MyCouponPresenter_MembersInjector.injectModel(instance, new MyCouponModel());
    return instance;
  }

  private CouponActivity injectCouponActivity(CouponActivity instance) {
    CouponActivity_MembersInjector.injectPresenter(instance, getMyCouponPresenter());
    return instance;
  }

  /**
   * Same presenter type as BuyReserveActivity, MallActivity and OrderActivity, but a separate
   * instance with separate models.
   */
  private BuyItemListActivity injectBuyItemListActivity(BuyItemListActivity instance) {
    BuyItemListActivity_MembersInjector.injectPresenter(instance, getGetBuyItemPresenter());
    return instance;
  }

  /**
   * CommentsActivity receives only a CommentPresenter, while NewsDetailActivity pairs one with a
   * FavoritePresenter.
   */
  private CommentsActivity injectCommentsActivity(CommentsActivity instance) {
    CommentsActivity_MembersInjector.injectCommentPresenter(instance, getCommentPresenter());
    return instance;
  }

  private TestDrivePresenter injectTestDrivePresenter(TestDrivePresenter instance) {
    TestDrivePresenter_MembersInjector.injectModel(instance, new TestDriveModel());
    return instance;
  }

  private MyTestDriveActivity injectMyTestDriveActivity(MyTestDriveActivity instance) {
    MyTestDriveActivity_MembersInjector.injectPresenter(instance, getTestDrivePresenter());
    return instance;
  }

  /**
   * NewCarFragment and NewCarActivity both use GetNewCarListPresenter, each getting its own.
   */
  private NewCarFragment injectNewCarFragment(NewCarFragment instance) {
    NewCarFragment_MembersInjector.injectPresenter(instance, getGetNewCarListPresenter());
    return instance;
  }

  private SecondCarFragment injectSecondCarFragment(SecondCarFragment instance) {
    SecondCarFragment_MembersInjector.injectSecondCarPresenter(instance, getSecondCarPresenter());
    return instance;
  }

  private NewStore4sPresenter injectNewStore4sPresenter(NewStore4sPresenter instance) {
    NewStore4sPresenter_MembersInjector.injectModel(instance, new NewStore4sModel());
    return instance;
  }

  private ShopCityListPresenter injectShopCityListPresenter(ShopCityListPresenter instance) {
    ShopCityListPresenter_MembersInjector.injectModel(instance, new ShopCityListModel());
    return instance;
  }

  /**
   * Receives a NewStore4sPresenter first, then a ShopCityListPresenter; this is the only place
   * that getter is called.
   */
  private NewStore4sActivity injectNewStore4sActivity(NewStore4sActivity instance) {
    NewStore4sActivity_MembersInjector.injectPresenter(instance, getNewStore4sPresenter());
    NewStore4sActivity_MembersInjector.injectShopCityListPresenter(instance, getShopCityListPresenter());
    return instance;
  }

  private MallActivity injectMallActivity(MallActivity instance) {
    MallActivity_MembersInjector.injectPresenter(instance, getGetBuyItemPresenter());
    return instance;
  }

  /**
   * Three presenters, for vehicle detail, maintenance and news, each built by its own getter with
   * its own model.
   */
  private NewStore4SDetailActivity injectNewStore4SDetailActivity(NewStore4SDetailActivity instance) {
    NewStore4SDetailActivity_MembersInjector.injectPresenter(instance, getGetVehicleDetailPresenter());
    NewStore4SDetailActivity_MembersInjector.injectMaintencePresenter(instance, getMaintencePresenter());
    NewStore4SDetailActivity_MembersInjector.injectNewsPresenter(instance, getNewsPresenter());
    return instance;
  }

  /**
   * Shares a presenter type with AddCarActivity but receives its own instance.
   */
  private AddCarWithActivity injectAddCarWithActivity(AddCarWithActivity instance) {
    AddCarWithActivity_MembersInjector.injectPresenter(instance, getCreateCarByLicensePresenter());
    return instance;
  }

  private AddressPresenter injectAddressPresenter(AddressPresenter instance) {
    AddressPresenter_MembersInjector.injectModel(instance, new AddressModel());
    return instance;
  }

  /**
   * AddressAddActivity and AddressListActivity each get an AddressPresenter; an address added on
   * one screen reaches the other only through the model, not a shared presenter.
   */
  private AddressAddActivity injectAddressAddActivity(AddressAddActivity instance) {
    AddressAddActivity_MembersInjector.injectPresenter(instance, getAddressPresenter());
    return instance;
  }

  private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
    AddressListActivity_MembersInjector.injectPresenter(instance, getAddressPresenter());
    return instance;
  }

  /**
   * OrderActivity is wired to GetBuyItemPresenter, whereas OrderFragment gets a
   * GetPayListPresenter.
   */
  private OrderActivity injectOrderActivity(OrderActivity instance) {
    OrderActivity_MembersInjector.injectPresenter(instance, getGetBuyItemPresenter());
    return instance;
  }

  private ZonePresenter injectZonePresenter(ZonePresenter instance) {
    ZonePresenter_MembersInjector.injectModel(instance, new ZoneModel());
    return instance;
  }

  private MineZoneActivity injectMineZoneActivity(MineZoneActivity instance) {
    MineZoneActivity_MembersInjector.injectPresenter(instance, getZonePresenter());
    return instance;
  }

  /**
   * SearchActivity receives a NewsPresenter, the same type used by IndexFragment, NewsActivity and
   * NewStore4SDetailActivity.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectPresenter(instance, getNewsPresenter());
    return instance;
  }

  /**
   * MsgDetailActivity reuses the list presenter type, so its presenter has its own MsgListModel
   * rather than the one held by MsgListActivity.
   */
  private MsgDetailActivity injectMsgDetailActivity(MsgDetailActivity instance) {
    MsgDetailActivity_MembersInjector.injectPresenter(instance, getMsgListPresenter());
    return instance;
  }
}
