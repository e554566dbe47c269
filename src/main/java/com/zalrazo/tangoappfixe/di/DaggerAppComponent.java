/*
 * Builds and holds this app's dependency graph: a root component whose fields are memoized service
 * providers plus one builder provider per screen, and a builder and implementation pair per screen
 * that injects that screen. Control enters at inject with the Application, which receives a
 * dispatching injector keyed by the three activity classes. Injecting an activity stores a
 * support-fragment and a framework-fragment dispatcher in it, and injecting any of the sixteen
 * fragments stores a child dispatcher over the same sixteen classes; most fragments also get a
 * presenter. initialize runs first and builds each service chain in dependency order. Services are
 * shared by every screen of one component, while presenters, maps and dispatchers are rebuilt on
 * every call.
 */
package com.zalrazo.tangoappfixe.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zalrazo.tangoappfixe.ActivityInjectorSetter;
import com.zalrazo.tangoappfixe.TangoAppFixeApplication;
import com.zalrazo.tangoappfixe.di.activity.HomeActivitySubcomponent;
import com.zalrazo.tangoappfixe.di.activity.OnBoardingActivitySubcomponent;
import com.zalrazo.tangoappfixe.di.activity.SplashScreenActivitySubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.BlackListFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.CGUFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.DeviceManagementFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.FaqFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.HomeFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.ModifyWifiPasswordFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.MyModemSettingsFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.MyWifiSettingsFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.MyWifisQrCodeViewPagerFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.PickAvatarFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.PickOfferFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.RepeaterFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.ResetBoxPasswordFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.SignalTestFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.SpeedTestFragmentSubcomponent;
import com.zalrazo.tangoappfixe.di.fragment.SuggestionsFragmentSubcomponent;
import com.zalrazo.tangoappfixe.presenter.CGUPresenter;
import com.zalrazo.tangoappfixe.presenter.FaqPresenter;
import com.zalrazo.tangoappfixe.presenter.FaqPresenterFactory;
import com.zalrazo.tangoappfixe.presenter.FaqPresenterInjector;
import com.zalrazo.tangoappfixe.presenter.FragmentInjector;
import com.zalrazo.tangoappfixe.presenter.FritzBoxPresenter;
import com.zalrazo.tangoappfixe.presenter.GuestWifiPresenter;
import com.zalrazo.tangoappfixe.presenter.ParentalPresenter;
import com.zalrazo.tangoappfixe.presenter.HostPresenter;
import com.zalrazo.tangoappfixe.presenter.ParentalControlPresenter;
import com.zalrazo.tangoappfixe.presenter.ParentalControlPresenterFactory;
import com.zalrazo.tangoappfixe.presenter.ParentalControlPresenterInjector;
import com.zalrazo.tangoappfixe.presenter.SidPresenter;
import com.zalrazo.tangoappfixe.presenter.SpeedTestPresenter;
import com.zalrazo.tangoappfixe.presenter.SpeedTestPresenterFactory;
import com.zalrazo.tangoappfixe.presenter.SpeedTestPresenterMembersInjector;
import com.zalrazo.tangoappfixe.presenter.WifiListPresenter;
import com.zalrazo.tangoappfixe.presenter.WifiListPresenterFactory;
import com.zalrazo.tangoappfixe.presenter.WifiListPresenterMembersInjector;
import com.zalrazo.tangoappfixe.presenter.WifiPasswordPresenter;
import com.zalrazo.tangoappfixe.presenter.WifiSettingsPresenter;
import com.zalrazo.tangoappfixe.presenter.WifiSignalPresenter;
import com.zalrazo.tangoappfixe.presenter.WifiSsidPresenter;
import com.zalrazo.tangoappfixe.service.data.BlackListDataService;
import com.zalrazo.tangoappfixe.service.data.BlackListDataServiceImpl_Factory;
import com.zalrazo.tangoappfixe.service.data.CGUDataService;
import com.zalrazo.tangoappfixe.service.data.CGUDataServiceImpl_Factory;
import com.zalrazo.tangoappfixe.service.data.FaqDataService;
import com.zalrazo.tangoappfixe.service.data.FaqDataServiceImpl_Factory;
import com.zalrazo.tangoappfixe.service.data.FritzBoxDataService;
import com.zalrazo.tangoappfixe.service.data.FritzBoxDataServiceImpl_Factory;
import com.zalrazo.tangoappfixe.service.data.ParentalControleDataService;
import com.zalrazo.tangoappfixe.service.data.ParentalControleDataServiceImpl_Factory;
import com.zalrazo.tangoappfixe.service.data.SpeedTestDataService;
import com.zalrazo.tangoappfixe.service.data.SpeedTestDataServiceImpl_Factory;
import com.zalrazo.tangoappfixe.service.data.WifiDataService;
import com.zalrazo.tangoappfixe.service.data.WifiDataServiceImpl_Factory;
import com.zalrazo.tangoappfixe.service.local.BlackListService;
import com.zalrazo.tangoappfixe.service.local.BlackListServiceImpl_Factory;
import com.zalrazo.tangoappfixe.service.local.CGULocalService;
import com.zalrazo.tangoappfixe.service.local.CGULocalServiceImpl_Factory;
import com.zalrazo.tangoappfixe.service.local.FaqLocalService;
import com.zalrazo.tangoappfixe.service.local.FaqLocalServiceImpl_Factory;
import com.zalrazo.tangoappfixe.service.network.FritzBoxApiService;
import com.zalrazo.tangoappfixe.service.network.FritzBoxApiServiceImpl_Factory;
import com.zalrazo.tangoappfixe.service.network.ParentalControleApiService;
import com.zalrazo.tangoappfixe.service.network.ParentalControleApiServiceImpl_Factory;
import com.zalrazo.tangoappfixe.service.network.SIDApiService;
import com.zalrazo.tangoappfixe.service.network.SIDApiServiceImpl_Factory;
import com.zalrazo.tangoappfixe.service.network.SpeedTestAPIService;
import com.zalrazo.tangoappfixe.service.network.SpeedTestAPIServiceImpl_Factory;
import com.zalrazo.tangoappfixe.service.network.WifiApiService;
import com.zalrazo.tangoappfixe.service.network.WifiApiServiceImpl_Factory;
import com.zalrazo.tangoappfixe.ui.activity.HomeActivity;
import com.zalrazo.tangoappfixe.ui.activity.OnBoardingActivity;
import com.zalrazo.tangoappfixe.ui.activity.OnBoardingActivityInjector;
import com.zalrazo.tangoappfixe.ui.activity.SplashScreenActivity;
import com.zalrazo.tangoappfixe.ui.activity.SplashScreenActivityInjector;
import com.zalrazo.tangoappfixe.ui.fragment.BlackListFragment;
import com.zalrazo.tangoappfixe.ui.fragment.BlackListInjector;
import com.zalrazo.tangoappfixe.ui.fragment.CGUFragment;
import com.zalrazo.tangoappfixe.ui.fragment.CguInjector;
import com.zalrazo.tangoappfixe.ui.fragment.DeviceManagementFragment;
import com.zalrazo.tangoappfixe.ui.fragment.DeviceManagementInjector;
import com.zalrazo.tangoappfixe.ui.fragment.FaqFragment;
import com.zalrazo.tangoappfixe.ui.fragment.FaqInjector;
import com.zalrazo.tangoappfixe.ui.fragment.HomeFragment;
import com.zalrazo.tangoappfixe.ui.fragment.HomeInjector;
import com.zalrazo.tangoappfixe.ui.fragment.ModemSettingsInjector;
import com.zalrazo.tangoappfixe.ui.fragment.ModifyWifiPasswordFragment;
import com.zalrazo.tangoappfixe.ui.fragment.ModifyWifiPasswordInjector;
import com.zalrazo.tangoappfixe.ui.fragment.MyModemSettingsFragment;
import com.zalrazo.tangoappfixe.ui.fragment.MyWifiSettingsSettingsFragment;
import com.zalrazo.tangoappfixe.ui.fragment.MyWifisQrCodeViewPagerFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PickAvatarFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PickAvatarInjector;
import com.zalrazo.tangoappfixe.ui.fragment.PickOfferFragment;
import com.zalrazo.tangoappfixe.ui.fragment.RepeaterFragment;
import com.zalrazo.tangoappfixe.ui.fragment.ResetBoxPasswordFragment;
import com.zalrazo.tangoappfixe.ui.fragment.ResetBoxPasswordInjector;
import com.zalrazo.tangoappfixe.ui.fragment.SignalTestFragment;
import com.zalrazo.tangoappfixe.ui.fragment.SignalTestInjector;
import com.zalrazo.tangoappfixe.ui.fragment.SpeedTestFragment;
import com.zalrazo.tangoappfixe.ui.fragment.SpeedTestInjector;
import com.zalrazo.tangoappfixe.ui.fragment.SuggestionsFragment;
import com.zalrazo.tangoappfixe.ui.fragment.WifiSettingsInjector;
import com.zalrazo.tangoappfixe.ui.fragment.WifisQrCodeInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Implements ApplicationComponent. builder().build() is the only way to get one, and the
 * constructor fills every provider field through initialize before the instance is returned. The
 * builder and subcomponent classes below are non-static inner classes, so every service they pass
 * on is read from this component's fields at inject time.
 */
public final class DaggerAppComponent implements ApplicationComponent {
  /**
   * Provider of OnBoardingActivity builders. Every get returns a new builder, so two
   * OnBoardingActivity instances injected one after the other never share builder or subcomponent
   * state. It reaches dispatch only through the activity map, where it is cast to a factory
   * provider.
   */
  private Provider<OnBoardingActivitySubcomponent.Builder> onBoardingActivityProvider;

  /**
   * Same pattern for HomeActivity. The subcomponent it leads to injects only the two fragment
   * dispatchers and no presenter.
   */
  private Provider<HomeActivitySubcomponent.Builder> homeActivityProvider;

  /**
   * Provider of SplashScreenActivity builders. The subcomponent it leads to hands the activity a
   * SidPresenter.
   */
  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;

  /**
   * First of the sixteen fragment builder providers. Each one is put into every fragment map
   * below, whether that map serves an activity's support fragments or a fragment's child
   * fragments. Any listed fragment class can therefore be injected whether it is hosted by one of
   * the three activities or nested inside another injected fragment.
   */
  private Provider<HomeFragmentSubcomponent.Builder> homeFragmentProvider;

  /**
   * Leads to the subcomponent that injects MyModemSettingsFragment with a GuestWifiPresenter built
   * from the wifi and FritzBox data services.
   */
  private Provider<MyModemSettingsFragmentSubcomponent.Builder> myModemSettingsFragmentProvider;

  /**
   * Leads to the BlackListFragment subcomponent, whose ParentalControlPresenter receives the
   * parental-control and black-list data services.
   */
  private Provider<BlackListFragmentSubcomponent.Builder> blackListFragmentProvider;

  /**
   * Leads to MyWifisQrCodeViewPagerFragment injection, which builds a WifiListPresenter over the
   * wifi data service.
   */
  private Provider<MyWifisQrCodeViewPagerFragmentSubcomponent.Builder>
      myWifisQrCodeViewPagerFragmentProvider;

  /**
   * Every map stores this provider under MyWifiSettingsSettingsFragment.class, and the builder it
   * returns seeds and injects that class, not a class named after the builder type.
   */
  private Provider<MyWifiSettingsFragmentSubcomponent.Builder> myWifiSettingsFragmentProvider;

  /**
   * Leads to ModifyWifiPasswordFragment injection with a WifiPasswordPresenter over the wifi data
   * service.
   */
  private Provider<ModifyWifiPasswordFragmentSubcomponent.Builder>
      modifyWifiPasswordFragmentProvider;

  /**
   * Leads to DeviceManagementFragment injection with a HostPresenter over the parental-control
   * data service.
   */
  private Provider<DeviceManagementFragmentSubcomponent.Builder> deviceManagementFragmentProvider;

  /**
   * Leads to PickAvatarFragment injection; the object handed to its injector is a
   * WifiSsidPresenter.
   */
  private Provider<PickAvatarFragmentSubcomponent.Builder> pickAvatarFragmentProvider;

  /**
   * Leads to ResetBoxPasswordFragment injection. It is one of two fragments whose injected object
   * is constructed with no arguments; SignalTestFragment is the other.
   */
  private Provider<ResetBoxPasswordFragmentSubcomponent.Builder>
      resetBoxPasswordFragmentProvider;

  /**
   * Leads to FaqFragment injection, which reads the FAQ data service twice per call.
   */
  private Provider<FaqFragmentSubcomponent.Builder> faqFragmentProvider;

  /**
   * Leads to SignalTestFragment injection with a WifiSignalPresenter that takes no constructor
   * argument.
   */
  private Provider<SignalTestFragmentSubcomponent.Builder> signalTestFragmentProvider;

  /**
   * Leads to SpeedTestFragment injection, whose presenter combines the speed-test and
   * parental-control data services.
   */
  private Provider<SpeedTestFragmentSubcomponent.Builder> speedTestFragmentProvider;

  /**
   * Leads to SuggestionsFragment injection, which sets only the child fragment dispatcher.
   */
  private Provider<SuggestionsFragmentSubcomponent.Builder> suggestionsFragmentProvider;

  /**
   * Leads to RepeaterFragment injection, which also sets only the child fragment dispatcher.
   */
  private Provider<RepeaterFragmentSubcomponent.Builder> repeaterFragmentProvider;

  /**
   * Leads to CGUFragment injection with a CGUPresenter. The CGU service chain is the last one
   * built in initialize.
   */
  private Provider<CGUFragmentSubcomponent.Builder> cGUFragmentProvider;

  /**
   * Leads to PickOfferFragment injection, which, like RepeaterFragment and SuggestionsFragment,
   * receives nothing but the child dispatcher.
   */
  private Provider<PickOfferFragmentSubcomponent.Builder> pickOfferFragmentProvider;

  /**
   * Memoizing wrapper around blackListDataServiceImplProvider. The first get builds the black-list
   * data service over the shared BlackListService, and later gets return that same object. Only
   * the BlackListFragment subcomponent reads it.
   */
  private Provider<BlackListDataService> blackListDataServiceProvider;

  /**
   * Memoized FAQ data service built on the shared FaqLocalService. Only the FAQ subcomponent reads
   * it.
   */
  private Provider<FaqDataService> faqDataServiceProvider;

  /**
   * Memoized FritzBox API service with no inputs. Its only reader in this component is the
   * FritzBox data service factory.
   */
  private Provider<FritzBoxApiService> fritzBoxApiServiceProvider;

  /**
   * Unwrapped factory for the FritzBox data service. It holds a reference to
   * fritzBoxApiServiceProvider and reaches the rest of the component only through the wrapper
   * stored in fritzBoxDataServiceProvider.
   */
  private FritzBoxDataServiceImpl_Factory fritzBoxDataServiceImplProvider;

  /**
   * Memoized FritzBox data service, shared by the HomeFragment, MyModemSettingsFragment and
   * OnBoardingActivity presenters.
   */
  private Provider<FritzBoxDataService> fritzBoxDataServiceProvider;

  /**
   * Memoized SID API service with no inputs. It feeds both the parental-control and wifi data
   * service factories and is also read directly for the Home, OnBoarding and SplashScreen
   * presenters, so it must be assigned before either of those factories is created.
   */
  private Provider<SIDApiService> sIDApiServiceProvider;

  /**
   * Memoized parental-control data service. Five subcomponents read it (BlackList,
   * DeviceManagement, Home, MyWifiSettings, SpeedTest), and all of them receive the same instance.
   */
  private Provider<ParentalControleDataService> parentalControleDataServiceProvider;

  /**
   * Unwrapped factory taking the parental-control API provider and then the SID provider. It is
   * used only as the source for parentalControleDataServiceProvider.
   */
  private ParentalControleDataServiceImpl_Factory parentalControleDataServiceImplProvider;

  /**
   * Memoized parental-control API service, consumed only by the parental-control data service
   * factory.
   */
  private Provider<ParentalControleApiService> parentalControleApiServiceProvider;

  /**
   * Memoized wifi data service. It is read by the Home, ModifyWifiPassword, MyModemSettings,
   * MyWifiSettings, MyWifisQrCodeViewPager and PickAvatar subcomponents, so all six act on one
   * instance.
   */
  private Provider<WifiDataService> wifiDataServiceProvider;

  /**
   * Unwrapped factory for the wifi data service, built from the wifi API provider and the SID
   * provider.
   */
  private WifiDataServiceImpl_Factory wifiDataServiceImplProvider;

  /**
   * Memoized wifi API service, consumed only by the wifi data service factory.
   */
  private Provider<WifiApiService> wifiApiServiceProvider;

  /**
   * Memoized local black-list service, the only input of the black-list data service factory.
   */
  private Provider<BlackListService> blackListServiceProvider;

  /**
   * Unwrapped factory for the black-list data service over blackListServiceProvider. It is read
   * only once, when its memoizing wrapper is made.
   */
  private BlackListDataServiceImpl_Factory blackListDataServiceImplProvider;

  /**
   * Memoized local CGU service, the only input of the CGU data service factory.
   */
  private Provider<CGULocalService> cGULocalServiceProvider;

  /**
   * Unwrapped factory for the CGU data service over cGULocalServiceProvider.
   */
  private CGUDataServiceImpl_Factory cGUDataServiceImplProvider;

  /**
   * Memoized CGU data service. CGUPresenter is its only reader in this component.
   */
  private Provider<CGUDataService> cGUDataServiceProvider;

  /**
   * Memoized local FAQ service, the only input of the FAQ data service factory.
   */
  private Provider<FaqLocalService> faqLocalServiceProvider;

  /**
   * Unwrapped factory for the FAQ data service over faqLocalServiceProvider.
   */
  private FaqDataServiceImpl_Factory faqDataServiceImplProvider;

  /**
   * Memoized speed-test API service, the only input of the speed-test data service factory.
   */
  private Provider<SpeedTestAPIService> speedTestAPIServiceProvider;

  /**
   * Memoized speed-test data service. The SpeedTestFragment subcomponent reads it twice per
   * injection and gets the same object both times.
   */
  private Provider<SpeedTestDataService> speedTestDataServiceProvider;

  /**
   * Unwrapped factory for the speed-test data service over speedTestAPIServiceProvider.
   */
  private SpeedTestDataServiceImpl_Factory speedTestDataServiceImplProvider;

  /**
   * Maps each of the three activity classes to its builder provider. The raw casts are needed
   * because the fields are typed with concrete subcomponent builders while the map wants providers
   * of AndroidInjector.Factory; each builder serves as that factory. A new map is built on every
   * call.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOfActivity() {
    // Sized for exactly the three puts that follow. An activity class with no entry here cannot be
    // injected by the dispatcher built from this map.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(3)
        .put(OnBoardingActivity.class, (Provider) onBoardingActivityProvider)
        .put(HomeActivity.class, (Provider) homeActivityProvider)
        .put(SplashScreenActivity.class, (Provider) splashScreenActivityProvider)
        .build();
  }

  /**
   * Wraps the activity map in a dispatcher. Given an activity, the dispatcher looks up its runtime
   * class, calls get on the matching provider for a fresh builder, seeds the activity into it,
   * builds the subcomponent and calls its inject. For a HomeActivity that path ends in
   * HomeActivitySubcomponentImpl.inject.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // Only injectTangoAppFixeApplication calls this, so one activity dispatcher is made per
    // application injection.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfActivity());
  }

  /**
   * Assigns every provider field; the constructor calls it exactly once. The builder argument
   * carries no fields. The builder providers come first but create nothing yet, because their
   * anonymous classes build subcomponent builders only when get runs during dispatch, and by then
   * the service fields below are set. Each service chain must be built inner-first, because a
   * factory captures the provider objects it is given at creation.
   */
  private void initialize(final Builder builder) {
    // Anonymous provider. Each get constructs a new inner builder bound to this component, which
    // is how the resulting subcomponent later reaches the shared service fields.
    this.onBoardingActivityProvider =
        new Provider<OnBoardingActivitySubcomponent.Builder>() {
          @Override
          public OnBoardingActivitySubcomponent.Builder get() {
            return new OnBoardingActivitySubcomponentBuilder();
          }
        };
    // Same shape for HomeActivity; nothing is kept between gets.
    this.homeActivityProvider =
        new Provider<HomeActivitySubcomponent.Builder>() {
          @Override
          public HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    // Same shape for SplashScreenActivity, the third and last activity entry.
    this.splashScreenActivityProvider =
        new Provider<SplashScreenActivitySubcomponent.Builder>() {
          @Override
          public SplashScreenActivitySubcomponent.Builder get() {
            return new SplashScreenActivitySubcomponentBuilder();
          }
        };
    // The sixteen fragment builder providers that follow share this shape. Their relative order
    // does not matter, because none of them reads another field until get is called.
    this.homeFragmentProvider =
        new Provider<HomeFragmentSubcomponent.Builder>() {
          @Override
          public HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.myModemSettingsFragmentProvider =
        new Provider<MyModemSettingsFragmentSubcomponent.Builder>() {
          @Override
          public MyModemSettingsFragmentSubcomponent.Builder get() {
            return new MyModemSettingsFragmentSubcomponentBuilder();
          }
        };
    this.blackListFragmentProvider =
        new Provider<BlackListFragmentSubcomponent.Builder>() {
          @Override
          public BlackListFragmentSubcomponent.Builder get() {
            return new BlackListFragmentSubcomponentBuilder();
          }
        };
    // Like its siblings, this provider ends up in every fragment map, nineteen in all: one per
    // fragment subcomponent and one support map per activity subcomponent.
    this.myWifisQrCodeViewPagerFragmentProvider =
        new Provider<MyWifisQrCodeViewPagerFragmentSubcomponent.Builder>() {
          @Override
          public MyWifisQrCodeViewPagerFragmentSubcomponent.Builder get() {
            return new MyWifisQrCodeViewPagerFragmentSubcomponentBuilder();
          }
        };
    // The builder made here seeds a MyWifiSettingsSettingsFragment, which matches the key this
    // provider is stored under in the maps.
    this.myWifiSettingsFragmentProvider =
        new Provider<MyWifiSettingsFragmentSubcomponent.Builder>() {
          @Override
          public MyWifiSettingsFragmentSubcomponent.Builder get() {
            return new MyWifiSettingsFragmentSubcomponentBuilder();
          }
        };
    this.modifyWifiPasswordFragmentProvider =
        new Provider<ModifyWifiPasswordFragmentSubcomponent.Builder>() {
          @Override
          public ModifyWifiPasswordFragmentSubcomponent.Builder get() {
            return new ModifyWifiPasswordFragmentSubcomponentBuilder();
          }
        };
    this.deviceManagementFragmentProvider =
        new Provider<DeviceManagementFragmentSubcomponent.Builder>() {
          @Override
          public DeviceManagementFragmentSubcomponent.Builder get() {
            return new DeviceManagementFragmentSubcomponentBuilder();
          }
        };
    this.pickAvatarFragmentProvider =
        new Provider<PickAvatarFragmentSubcomponent.Builder>() {
          @Override
          public PickAvatarFragmentSubcomponent.Builder get() {
            return new PickAvatarFragmentSubcomponentBuilder();
          }
        };
    // The ResetBoxPassword subcomponent reads no service field when it injects; it reads only the
    // builder providers that make up its child map.
    this.resetBoxPasswordFragmentProvider =
        new Provider<ResetBoxPasswordFragmentSubcomponent.Builder>() {
          @Override
          public ResetBoxPasswordFragmentSubcomponent.Builder get() {
            return new ResetBoxPasswordFragmentSubcomponentBuilder();
          }
        };
    this.faqFragmentProvider =
        new Provider<FaqFragmentSubcomponent.Builder>() {
          @Override
          public FaqFragmentSubcomponent.Builder get() {
            return new FaqFragmentSubcomponentBuilder();
          }
        };
    this.signalTestFragmentProvider =
        new Provider<SignalTestFragmentSubcomponent.Builder>() {
          @Override
          public SignalTestFragmentSubcomponent.Builder get() {
            return new SignalTestFragmentSubcomponentBuilder();
          }
        };
    this.speedTestFragmentProvider =
        new Provider<SpeedTestFragmentSubcomponent.Builder>() {
          @Override
          public SpeedTestFragmentSubcomponent.Builder get() {
            return new SpeedTestFragmentSubcomponentBuilder();
          }
        };
    this.suggestionsFragmentProvider =
        new Provider<SuggestionsFragmentSubcomponent.Builder>() {
          @Override
          public SuggestionsFragmentSubcomponent.Builder get() {
            return new SuggestionsFragmentSubcomponentBuilder();
          }
        };
    this.repeaterFragmentProvider =
        new Provider<RepeaterFragmentSubcomponent.Builder>() {
          @Override
          public RepeaterFragmentSubcomponent.Builder get() {
            return new RepeaterFragmentSubcomponentBuilder();
          }
        };
    this.cGUFragmentProvider =
        new Provider<CGUFragmentSubcomponent.Builder>() {
          @Override
          public CGUFragmentSubcomponent.Builder get() {
            return new CGUFragmentSubcomponentBuilder();
          }
        };
    // Last builder provider. Once it is assigned, all nineteen builder providers exist, though
    // none has been called yet.
    this.pickOfferFragmentProvider =
        new Provider<PickOfferFragmentSubcomponent.Builder>() {
          @Override
          public PickOfferFragmentSubcomponent.Builder get() {
            return new PickOfferFragmentSubcomponentBuilder();
          }
        };
    // Implementation factories are bound to their interfaces, hence the raw casts
    this.fritzBoxApiServiceProvider =
        DoubleCheck.provider((Provider) FritzBoxApiServiceImpl_Factory.create());
    // The factory keeps the provider object it is given, so fritzBoxApiServiceProvider must
    // already be assigned here. Swapping this line with the previous assignment would hand the
    // factory null.
    this.fritzBoxDataServiceImplProvider = FritzBoxDataServiceImpl_Factory.create(fritzBoxApiServiceProvider);
    // DoubleCheck makes the first get construct the data service, which pulls the API service from
    // its own memoized provider, and makes every later get return that same instance. All
    // presenters therefore share one FritzBox data service.
    this.fritzBoxDataServiceProvider =
        DoubleCheck.provider((Provider) fritzBoxDataServiceImplProvider);
    // Assigned before the parental-control and wifi chains because both of their factories take
    // this provider.
    this.sIDApiServiceProvider =
        DoubleCheck.provider((Provider) SIDApiServiceImpl_Factory.create());
    // API half of the parental-control chain; nothing reads it before the factory below.
    this.parentalControleApiServiceProvider =
        DoubleCheck.provider((Provider) ParentalControleApiServiceImpl_Factory.create());
    // Takes two providers, so both fields above must be set first. The arguments follow the
    // factory's create signature: API provider first, then SID.
    this.parentalControleDataServiceImplProvider =
        ParentalControleDataServiceImpl_Factory.create(
            parentalControleApiServiceProvider, sIDApiServiceProvider);
    // Memoized entry point for the parental-control data service. Subcomponents read only this
    // field, never the factory.
    this.parentalControleDataServiceProvider =
        DoubleCheck.provider((Provider) parentalControleDataServiceImplProvider);
    // API half of the wifi chain, with no inputs of its own.
    this.wifiApiServiceProvider = DoubleCheck.provider((Provider) WifiApiServiceImpl_Factory.create());
    // Draws on the same memoized SID provider as the parental-control chain, so it depends on the
    // assignment at the start of that chain.
    this.wifiDataServiceImplProvider =
        WifiDataServiceImpl_Factory.create(wifiApiServiceProvider, sIDApiServiceProvider);
    // Memoized wifi data service; the six wifi-related subcomponents read this field.
    this.wifiDataServiceProvider = DoubleCheck.provider((Provider) wifiDataServiceImplProvider);
    // The black-list chain starts with the local service, which has no inputs.
    this.blackListServiceProvider =
        DoubleCheck.provider((Provider) BlackListServiceImpl_Factory.create());
    // Created after its input for the same capture reason as the FritzBox chain.
    this.blackListDataServiceImplProvider =
        BlackListDataServiceImpl_Factory.create(blackListServiceProvider);
    // Memoized black-list data service, read only by the BlackListFragment subcomponent.
    this.blackListDataServiceProvider =
        DoubleCheck.provider((Provider) blackListDataServiceImplProvider);
    // The FAQ chain starts with the local service.
    this.faqLocalServiceProvider = DoubleCheck.provider((Provider) FaqLocalServiceImpl_Factory.create());
    // Depends only on the local FAQ service provider assigned just above.
    this.faqDataServiceImplProvider = FaqDataServiceImpl_Factory.create(faqLocalServiceProvider);
    // Memoized FAQ data service. Trace: a FAQ fragment injection calls get twice; the very first
    // call builds the local service and then the data service, while the second call just returns
    // the cached data service.
    this.faqDataServiceProvider =
        DoubleCheck.provider((Provider) faqDataServiceImplProvider);
    // The speed-test chain starts with the API service.
    this.speedTestAPIServiceProvider =
        DoubleCheck.provider((Provider) SpeedTestAPIServiceImpl_Factory.create());
    // Depends only on the speed-test API provider.
    this.speedTestDataServiceImplProvider = SpeedTestDataServiceImpl_Factory.create(speedTestAPIServiceProvider);
    // Memoized speed-test data service.
    this.speedTestDataServiceProvider =
        DoubleCheck.provider((Provider) speedTestDataServiceImplProvider);
    // The CGU chain starts with the local service. The chains are independent of one another, so
    // their relative order is free; only the order inside each chain matters.
    this.cGULocalServiceProvider = DoubleCheck.provider((Provider) CGULocalServiceImpl_Factory.create());
    // Depends only on the local CGU provider.
    this.cGUDataServiceImplProvider = CGUDataServiceImpl_Factory.create(cGULocalServiceProvider);
    // Memoized CGU data service, the last field assigned.
    this.cGUDataServiceProvider =
        DoubleCheck.provider((Provider) cGUDataServiceImplProvider);
  }

  /**
   * Injects the Application by giving it the activity dispatcher, then returns the same instance.
   * Every call builds a new dispatcher over a new three-entry map.
   */
  private TangoAppFixeApplication injectTangoAppFixeApplication(
      TangoAppFixeApplication instance) {
    // The activity dispatcher is created only here, so no activity can be injected through this
    // component before inject(app) has run.
    ActivityInjectorSetter.setActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * The only public way to start; Builder's constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Public entry point from ApplicationComponent. It delegates to the private helper and drops the
   * returned instance.
   */
  @Override
  public void inject(TangoAppFixeApplication app) {
    injectTangoAppFixeApplication(app);
  }

  /**
   * Private, so only Builder.build can create components; all provider fields are set before the
   * constructor returns.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Holds no configuration. Each build call yields an independent component with its own memoized
   * services, so two builds would give two separate sets of service instances.
   */
  public static final class Builder {
    private Builder() {
    }

    /**
     * Returns the interface type, so callers see only inject and not the inner classes.
     */
    public ApplicationComponent build() {
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Builder for one BlackListFragment injection. The dispatcher calls seedInstance with the
   * fragment and then build; build refuses to run if nothing was seeded.
   */
  private final class BlackListFragmentSubcomponentBuilder
      extends BlackListFragmentSubcomponent.Builder {
    /**
     * Set only by seedInstance and checked by build.
     */
    private BlackListFragment fragment;

    /**
     * checkNotNull throws a NullPointerException for a null fragment, so null never reaches build.
     */
    @Override
    public void seedInstance(BlackListFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    /**
     * Throws IllegalStateException when seedInstance was never called. The message is the
     * canonical class name followed by " must be set", for example
     * "com.zalrazo.tangoappfixe.ui.fragment.BlackListFragment must be set".
     */
    @Override
    public BlackListFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(BlackListFragment.class.getCanonicalName()
            + " must be set");
      }
      // The subcomponent has no fields; everything it hands out comes from the outer component's
      // fields at inject time.
      return new BlackListFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects one BlackListFragment: first a child-fragment dispatcher, then a
   * ParentalControlPresenter.
   */
  private final class BlackListFragmentSubcomponentImpl
      implements BlackListFragmentSubcomponent {
    private BlackListFragmentSubcomponentImpl(BlackListFragmentSubcomponentBuilder builder) {
    }

    /**
     * Constructs the presenter through its factory with the parental-control and black-list data
     * services, then passes it through injectParentalControlPresenter, which sets the same two
     * services as members. Both providers are memoized, so the constructor and the members receive
     * identical instances. A new presenter is made on each call.
     */
    private ParentalControlPresenter getParentalControlPresenter() {
      return injectParentalControlPresenter(
          ParentalControlPresenterFactory.newParentalControlPresenter(
              parentalControleDataServiceProvider.get(), blackListDataServiceProvider.get()));
    }

    /**
     * Builds a new dispatcher on every call from the sixteen-entry fragment map; the fragment uses
     * it for fragments nested inside it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    /**
     * Lists the same sixteen fragment classes as every other fragment map, each keyed to its
     * builder provider field. A nested fragment of any of these classes dispatches to that class's
     * own subcomponent, not to this one.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // The expected size of 16 matches the sixteen puts. Adding a fragment class means adding a
      // put here and in each of the other eighteen maps.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * The child dispatcher is set before the presenter, and both are set before the instance goes
     * back to inject.
     */
    private BlackListFragment injectBlackListFragment(BlackListFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // BlackListInjector receives the presenter built for this one fragment.
      BlackListInjector.injectPresenter(instance, getParentalControlPresenter());
      return instance;
    }

    /**
     * Member-injection step. It returns the instance so that getParentalControlPresenter can
     * return its result directly.
     */
    private ParentalControlPresenter injectParentalControlPresenter(
        ParentalControlPresenter instance) {
      ParentalControlPresenterInjector.injectParentalControlService(
          instance, parentalControleDataServiceProvider.get());
      // Second member: the same memoized black-list instance that was passed to the factory.
      ParentalControlPresenterInjector.injectBlackListService(instance, blackListDataServiceProvider.get());
      return instance;
    }

    /**
     * Called by the dispatcher after build; the helper's return value is dropped.
     */
    @Override
    public void inject(BlackListFragment fragment) {
      injectBlackListFragment(fragment);
    }
  }

  /**
   * Builder for CGUFragment, with the same seed-then-build contract as the other builders and the
   * CGUFragment canonical name in its failure message.
   */
  private final class CGUFragmentSubcomponentBuilder extends CGUFragmentSubcomponent.Builder {
    private CGUFragment fragment;

    @Override
    public void seedInstance(CGUFragment instance) {
      // A null fragment fails here with a NullPointerException.
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public CGUFragmentSubcomponent build() {
      // An unseeded builder fails with IllegalStateException instead of producing a subcomponent.
      if (fragment == null) {
        throw new IllegalStateException(CGUFragment.class.getCanonicalName()
            + " must be set");
      }
      return new CGUFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects a CGUFragment with its child dispatcher and a CGUPresenter.
   */
  private final class CGUFragmentSubcomponentImpl implements CGUFragmentSubcomponent {
    private CGUFragmentSubcomponentImpl(CGUFragmentSubcomponentBuilder builder) {
    }

    /**
     * Plain constructor call with no member injection; its single argument is the memoized CGU
     * data service.
     */
    private CGUPresenter getCGUPresenter() {
      return new CGUPresenter(cGUDataServiceProvider.get());
    }

    /**
     * New dispatcher per call over the map below; nothing is cached between injections.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Same sixteen entries as the BlackList map, so a child fragment of a CGUFragment can be any
      // listed class.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * The child dispatcher goes in first, then CguInjector stores the presenter.
     */
    private CGUFragment injectCGUFragment(CGUFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CguInjector.injectPresenter(instance, getCGUPresenter());
      return instance;
    }

    /**
     * Dispatcher entry point; it runs once per build of this subcomponent.
     */
    @Override
    public void inject(CGUFragment fragment) {
      injectCGUFragment(fragment);
    }
  }

  /**
   * Builder for DeviceManagementFragment. seedInstance must come before build.
   */
  private final class DeviceManagementFragmentSubcomponentBuilder
      extends DeviceManagementFragmentSubcomponent.Builder {
    private DeviceManagementFragment fragment;

    @Override
    public void seedInstance(DeviceManagementFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public DeviceManagementFragmentSubcomponent build() {
      // Unseeded state produces the "... must be set" IllegalStateException with the
      // DeviceManagementFragment canonical name.
      if (fragment == null) {
        throw new IllegalStateException(DeviceManagementFragment.class.getCanonicalName()
            + " must be set");
      }
      return new DeviceManagementFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects DeviceManagementFragment with its child dispatcher and a HostPresenter.
   */
  private final class DeviceManagementFragmentSubcomponentImpl
      implements DeviceManagementFragmentSubcomponent {
    private DeviceManagementFragmentSubcomponentImpl(
        DeviceManagementFragmentSubcomponentBuilder builder) {
    }

    /**
     * The HostPresenter receives the memoized parental-control data service, the same instance
     * given to the BlackList, Home, MyWifiSettings and SpeedTest presenters.
     */
    private HostPresenter getHostPresenter() {
      return new HostPresenter(parentalControleDataServiceProvider.get());
    }

    /**
     * Rebuilt on every call, together with its map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Sized 16 for the sixteen puts; the keys and providers match every other fragment map.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Sets the child dispatcher, then passes the HostPresenter to DeviceManagementInjector.
     */
    private DeviceManagementFragment injectDeviceManagementFragment(
        DeviceManagementFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DeviceManagementInjector.injectPresenter(instance, getHostPresenter());
      return instance;
    }

    /**
     * Dispatcher entry point for DeviceManagementFragment.
     */
    @Override
    public void inject(DeviceManagementFragment fragment) {
      injectDeviceManagementFragment(fragment);
    }
  }

  /**
   * Builder for FaqFragment. The seeded fragment is checked for presence only.
   */
  private final class FaqFragmentSubcomponentBuilder extends FaqFragmentSubcomponent.Builder {
    private FaqFragment fragment;

    @Override
    public void seedInstance(FaqFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FaqFragmentSubcomponent build() {
      // Throws IllegalStateException when build runs before seedInstance.
      if (fragment == null) {
        throw new IllegalStateException(FaqFragment.class.getCanonicalName()
            + " must be set");
      }
      return new FaqFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects FaqFragment with its child dispatcher and a FaqPresenter.
   */
  private final class FaqFragmentSubcomponentImpl implements FaqFragmentSubcomponent {
    private FaqFragmentSubcomponentImpl(FaqFragmentSubcomponentBuilder builder) {
    }

    /**
     * Two-step construction. The factory builds the presenter with the FAQ data service, then
     * injectFaqPresenter sets the same memoized service as a member, so faqDataServiceProvider.get
     * is called twice per injection.
     */
    private FaqPresenter getFaqPresenter() {
      return injectFaqPresenter(
          FaqPresenterFactory.newFaqPresenter(faqDataServiceProvider.get()));
    }

    /**
     * New dispatcher per call over the sixteen-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Same sixteen fragment entries; FaqFragment is its own entry, so a nested FaqFragment gets
      // a separate subcomponent and presenter.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Child dispatcher first, then FaqInjector stores the presenter.
     */
    private FaqFragment injectFaqFragment(FaqFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      FaqInjector.injectFaqPresenter(instance, getFaqPresenter());
      return instance;
    }

    /**
     * Member step for the presenter; returns the instance so getFaqPresenter can chain it.
     */
    private FaqPresenter injectFaqPresenter(FaqPresenter instance) {
      // Second read of the FAQ provider; being memoized, it returns the instance the factory
      // already received.
      FaqPresenterInjector.injectFaqService(instance, faqDataServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(FaqFragment fragment) {
      injectFaqFragment(fragment);
    }
  }

  /**
   * Builder for HomeActivity. The dispatcher seeds the activity and then calls build.
   */
  private final class HomeActivitySubcomponentBuilder extends HomeActivitySubcomponent.Builder {
    private HomeActivity activity;

    @Override
    public void seedInstance(HomeActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public HomeActivitySubcomponent build() {
      // A builder with no seeded activity fails here with the HomeActivity canonical name in the
      // message.
      if (activity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName()
            + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injects a HomeActivity with two dispatchers and nothing else.
   */
  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
    }

    /**
     * Framework-fragment dispatcher; its map is empty.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    /**
     * Support-fragment dispatcher over the sixteen fragment classes.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfSupportFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfSupportFragment());
    }

    /**
     * Returns an empty map, so any android.app.Fragment handed to the framework dispatcher finds
     * no factory and cannot be injected through this activity.
     */
    private Map<
            Class<? extends android.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      return Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap();
    }

    /**
     * Support-fragment map: the same sixteen entries used by the fragment subcomponents.
     */
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfSupportFragment() {
      // Sized 16 for the sixteen puts.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Returns the instance after both dispatchers are set; HomeActivity receives no presenter
     * here.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Support fragment injector first, then the framework one
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfSupportFragment());
      // This dispatcher comes from the empty framework map built above.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Dispatcher entry point for HomeActivity.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }
  }

  /**
   * Builder for HomeFragment, with the same null and unseeded checks as the other builders.
   */
  private final class HomeFragmentSubcomponentBuilder extends HomeFragmentSubcomponent.Builder {
    private HomeFragment fragment;

    @Override
    public void seedInstance(HomeFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public HomeFragmentSubcomponent build() {
      // An unseeded build throws IllegalStateException with the HomeFragment canonical name.
      if (fragment == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName()
            + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * This injects HomeFragment with a ParentalPresenter that draws on four shared services.
   */
  private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
    }

    /**
     * New dispatcher per call; HomeFragment appears in its own map, so a HomeFragment nested in a
     * HomeFragment would get a separate subcomponent.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    /**
     * Arguments go in this order: SID API, parental-control data, wifi data, FritzBox data. Each
     * comes from a memoized provider, so only the presenter itself is new.
     */
    private ParentalPresenter getParentalPresenter() {
      return new ParentalPresenter(
          sIDApiServiceProvider.get(),
          parentalControleDataServiceProvider.get(),
          wifiDataServiceProvider.get(),
          fritzBoxDataServiceProvider.get());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // The same sixteen entries as every other fragment map.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Each inject creates a new ParentalPresenter, so a recreated fragment gets a fresh presenter over
     * the same services.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // The child dispatcher is set before the presenter, matching the order used by every
      // fragment subcomponent.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HomeInjector.injectPresenter(instance, getParentalPresenter());
      return instance;
    }

    /**
     * Dispatcher entry point for HomeFragment.
     */
    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  /**
   * Builder for ModifyWifiPasswordFragment. seedInstance rejects null.
   */
  private final class ModifyWifiPasswordFragmentSubcomponentBuilder
      extends ModifyWifiPasswordFragmentSubcomponent.Builder {
    private ModifyWifiPasswordFragment fragment;

    @Override
    public void seedInstance(ModifyWifiPasswordFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public ModifyWifiPasswordFragmentSubcomponent build() {
      // Throws IllegalStateException with the ModifyWifiPasswordFragment canonical name when
      // nothing was seeded.
      if (fragment == null) {
        throw new IllegalStateException(ModifyWifiPasswordFragment
            .class
            .getCanonicalName()
            + " must be set");
      }
      return new ModifyWifiPasswordFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects ModifyWifiPasswordFragment with its child dispatcher and a WifiPasswordPresenter.
   */
  private final class ModifyWifiPasswordFragmentSubcomponentImpl
      implements ModifyWifiPasswordFragmentSubcomponent {
    private ModifyWifiPasswordFragmentSubcomponentImpl(
        ModifyWifiPasswordFragmentSubcomponentBuilder builder) {
    }

    /**
     * Constructor call with the memoized wifi data service as its only argument; there is no
     * member-injection step.
     */
    private WifiPasswordPresenter getWifiPasswordPresenter() {
      return new WifiPasswordPresenter(wifiDataServiceProvider.get());
    }

    /**
     * New dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Sixteen entries, matching the expected size.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Child dispatcher first, then the password presenter through
     * ModifyWifiPasswordInjector.injectPasswordPresenter.
     */
    private ModifyWifiPasswordFragment injectModifyWifiPasswordFragment(
        ModifyWifiPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ModifyWifiPasswordInjector.injectPasswordPresenter(instance, getWifiPasswordPresenter());
      return instance;
    }

    /**
     * Dispatcher entry point for ModifyWifiPasswordFragment.
     */
    @Override
    public void inject(ModifyWifiPasswordFragment fragment) {
      injectModifyWifiPasswordFragment(fragment);
    }
  }

  /**
   * Builder for MyModemSettingsFragment.
   */
  private final class MyModemSettingsFragmentSubcomponentBuilder
      extends MyModemSettingsFragmentSubcomponent.Builder {
    private MyModemSettingsFragment fragment;

    @Override
    public void seedInstance(MyModemSettingsFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public MyModemSettingsFragmentSubcomponent build() {
      // Unseeded builds throw with the MyModemSettingsFragment canonical name.
      if (fragment == null) {
        throw new IllegalStateException(MyModemSettingsFragment
            .class
            .getCanonicalName()
            + " must be set");
      }
      return new MyModemSettingsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects MyModemSettingsFragment with its child dispatcher and a GuestWifiPresenter.
   */
  private final class MyModemSettingsFragmentSubcomponentImpl
      implements MyModemSettingsFragmentSubcomponent {
    private MyModemSettingsFragmentSubcomponentImpl(
        MyModemSettingsFragmentSubcomponentBuilder builder) {
    }

    /**
     * Arguments are the memoized wifi data service and then the memoized FritzBox data service.
     */
    private GuestWifiPresenter getGuestWifiPresenter() {
      return new GuestWifiPresenter(
          wifiDataServiceProvider.get(),
          fritzBoxDataServiceProvider.get());
    }

    /**
     * New dispatcher per call over the sixteen-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Same keys and providers as every other fragment map.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Sets the child dispatcher, then hands over the presenter.
     */
    private MyModemSettingsFragment injectMyModemSettingsFragment(
        MyModemSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The GuestWifiPresenter goes in through ModemSettingsInjector.injectModemPresenter.
      ModemSettingsInjector.injectModemPresenter(instance, getGuestWifiPresenter());
      return instance;
    }

    /**
     * Dispatcher entry point for MyModemSettingsFragment.
     */
    @Override
    public void inject(MyModemSettingsFragment fragment) {
      injectMyModemSettingsFragment(fragment);
    }
  }

  /**
   * Builder registered under MyWifiSettingsSettingsFragment.class; it seeds that class even though
   * the builder type carries a different name.
   */
  private final class MyWifiSettingsFragmentSubcomponentBuilder
      extends MyWifiSettingsFragmentSubcomponent.Builder {
    /**
     * Holds the seeded MyWifiSettingsSettingsFragment until build checks it.
     */
    private MyWifiSettingsSettingsFragment fragment;

    @Override
    public void seedInstance(MyWifiSettingsSettingsFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public MyWifiSettingsFragmentSubcomponent build() {
      // Throws with the MyWifiSettingsSettingsFragment canonical name when nothing was seeded.
      if (fragment == null) {
        throw new IllegalStateException(MyWifiSettingsSettingsFragment
            .class
            .getCanonicalName()
            + " must be set");
      }
      return new MyWifiSettingsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects MyWifiSettingsSettingsFragment with its child dispatcher and a WifiSettingsPresenter.
   */
  private final class MyWifiSettingsFragmentSubcomponentImpl
      implements MyWifiSettingsFragmentSubcomponent {
    private MyWifiSettingsFragmentSubcomponentImpl(
        MyWifiSettingsFragmentSubcomponentBuilder builder) {
    }

    /**
     * Arguments are the parental-control data service and then the wifi data service, both
     * memoized.
     */
    private WifiSettingsPresenter getWifiSettingsPresenter() {
      return new WifiSettingsPresenter(
          parentalControleDataServiceProvider.get(),
          wifiDataServiceProvider.get());
    }

    /**
     * New dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Sixteen entries, including this fragment's own class under myWifiSettingsFragmentProvider.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Child dispatcher first, then the presenter through WifiSettingsInjector.
     */
    private MyWifiSettingsSettingsFragment injectMyWifiSettingsFragment(
        MyWifiSettingsSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WifiSettingsInjector.injectPresenter(instance, getWifiSettingsPresenter());
      return instance;
    }

    /**
     * Dispatcher entry point; the parameter type is MyWifiSettingsSettingsFragment.
     */
    @Override
    public void inject(MyWifiSettingsSettingsFragment fragment) {
      injectMyWifiSettingsFragment(fragment);
    }
  }

  /**
   * Builder for MyWifisQrCodeViewPagerFragment.
   */
  private final class MyWifisQrCodeViewPagerFragmentSubcomponentBuilder
      extends MyWifisQrCodeViewPagerFragmentSubcomponent.Builder {
    private MyWifisQrCodeViewPagerFragment fragment;

    @Override
    public void seedInstance(MyWifisQrCodeViewPagerFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public MyWifisQrCodeViewPagerFragmentSubcomponent build() {
      // Throws with the MyWifisQrCodeViewPagerFragment canonical name when nothing was seeded.
      if (fragment == null) {
        throw new IllegalStateException(MyWifisQrCodeViewPagerFragment
            .class
            .getCanonicalName()
            + " must be set");
      }
      return new MyWifisQrCodeViewPagerFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects the view pager fragment with its child dispatcher and a WifiListPresenter.
   */
  private final class MyWifisQrCodeViewPagerFragmentSubcomponentImpl
      implements MyWifisQrCodeViewPagerFragmentSubcomponent {
    private MyWifisQrCodeViewPagerFragmentSubcomponentImpl(
        MyWifisQrCodeViewPagerFragmentSubcomponentBuilder builder) {
    }

    /**
     * WifiListPresenterFactory.newInstance builds the presenter with the wifi data service, then
     * injectWifiListPresenter sets that same memoized service as a member.
     */
    private WifiListPresenter getWifiListPresenter() {
      return injectWifiListPresenter(
          WifiListPresenterFactory.newInstance(
              wifiDataServiceProvider.get()));
    }

    /**
     * New dispatcher per call over the sixteen-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Same sixteen entries; fragments placed inside this view pager's fragment manager dispatch
      // through it.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Child dispatcher first, then WifisQrCodeInjector stores the presenter.
     */
    private MyWifisQrCodeViewPagerFragment injectMyWifisQrCodeViewPagerFragment(
        MyWifisQrCodeViewPagerFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WifisQrCodeInjector.injectPresenter(instance, getWifiListPresenter());
      return instance;
    }

    /**
     * Member step; the second read of the wifi provider returns the instance already given to the
     * constructor.
     */
    private WifiListPresenter injectWifiListPresenter(WifiListPresenter instance) {
      WifiListPresenterMembersInjector.injectWifiDataService(
          instance, wifiDataServiceProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for MyWifisQrCodeViewPagerFragment.
     */
    @Override
    public void inject(MyWifisQrCodeViewPagerFragment fragment) {
      injectMyWifisQrCodeViewPagerFragment(fragment);
    }
  }

  /**
   * Builder for OnBoardingActivity, seeded by the activity dispatcher.
   */
  private final class OnBoardingActivitySubcomponentBuilder
      extends OnBoardingActivitySubcomponent.Builder {
    private OnBoardingActivity activity;

    @Override
    public void seedInstance(OnBoardingActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public OnBoardingActivitySubcomponent build() {
      // Throws with the OnBoardingActivity canonical name when nothing was seeded.
      if (activity == null) {
        throw new IllegalStateException(OnBoardingActivity.class.getCanonicalName()
            + " must be set");
      }
      return new OnBoardingActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injects OnBoardingActivity with two fragment dispatchers and a FritzBoxPresenter; it is one of
   * two activities that receive a presenter.
   */
  private final class OnBoardingActivitySubcomponentImpl
      implements OnBoardingActivitySubcomponent {
    private OnBoardingActivitySubcomponentImpl(OnBoardingActivitySubcomponentBuilder builder) {
    }

    /**
     * Framework-fragment dispatcher over an empty map.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    /**
     * Support-fragment dispatcher over the sixteen fragment classes.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfSupportFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfSupportFragment());
    }

    private Map<
            Class<? extends android.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Empty, so no android.app.Fragment can be injected through this activity.
      return Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap();
    }

    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfSupportFragment() {
      // Sixteen entries, identical to HomeActivity's support map.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Arguments are the memoized FritzBox data service and then the memoized SID API service.
     */
    private FritzBoxPresenter getFritzBoxPresenter() {
      return new FritzBoxPresenter(
          fritzBoxDataServiceProvider.get(), sIDApiServiceProvider.get());
    }

    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      // Support fragment injector first, then the framework one
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfSupportFragment());
      // This dispatcher comes from the empty framework map.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter is set last, after both dispatchers, through
      // OnBoardingActivityInjector.setPresenter.
      OnBoardingActivityInjector.setPresenter(instance, getFritzBoxPresenter());
      return instance;
    }

    /**
     * Dispatcher entry point for OnBoardingActivity.
     */
    @Override
    public void inject(OnBoardingActivity activity) {
      injectOnBoardingActivity(activity);
    }
  }

  /**
   * Builder for PickAvatarFragment.
   */
  private final class PickAvatarFragmentSubcomponentBuilder
      extends PickAvatarFragmentSubcomponent.Builder {
    private PickAvatarFragment fragment;

    @Override
    public void seedInstance(PickAvatarFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public PickAvatarFragmentSubcomponent build() {
      // Throws with the PickAvatarFragment canonical name when nothing was seeded.
      if (fragment == null) {
        throw new IllegalStateException(PickAvatarFragment.class.getCanonicalName()
            + " must be set");
      }
      return new PickAvatarFragmentSubcomponentImpl(this);
    }
  }

  /**
   * This injects PickAvatarFragment with an WifiSsidPresenter over the shared wifi data service.
   */
  private final class PickAvatarFragmentSubcomponentImpl
      implements PickAvatarFragmentSubcomponent {
    private PickAvatarFragmentSubcomponentImpl(PickAvatarFragmentSubcomponentBuilder builder) {
    }

    /**
     * Constructor call with the memoized wifi data service; a new presenter is made per injection.
     */
    private WifiSsidPresenter getWifiSsidPresenter() {
      return new WifiSsidPresenter(wifiDataServiceProvider.get());
    }

    /**
     * New dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Sixteen entries, matching the expected size.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Child dispatcher first, then the presenter.
     */
    private PickAvatarFragment injectPickAvatarFragment(PickAvatarFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // PickAvatarInjector.injectAvatarManager is the setter that receives the WifiSsidPresenter.
      PickAvatarInjector.injectAvatarManager(instance, getWifiSsidPresenter());
      return instance;
    }

    /**
     * Dispatcher entry point for PickAvatarFragment.
     */
    @Override
    public void inject(PickAvatarFragment fragment) {
      injectPickAvatarFragment(fragment);
    }
  }

  /**
   * Builder for PickOfferFragment.
   */
  private final class PickOfferFragmentSubcomponentBuilder
      extends PickOfferFragmentSubcomponent.Builder {
    private PickOfferFragment fragment;

    @Override
    public void seedInstance(PickOfferFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public PickOfferFragmentSubcomponent build() {
      // Throws with the PickOfferFragment canonical name when nothing was seeded.
      if (fragment == null) {
        throw new IllegalStateException(PickOfferFragment.class.getCanonicalName()
            + " must be set");
      }
      return new PickOfferFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects PickOfferFragment with its child dispatcher only; this subcomponent reads no service
   * field.
   */
  private final class PickOfferFragmentSubcomponentImpl
      implements PickOfferFragmentSubcomponent {
    private PickOfferFragmentSubcomponentImpl(PickOfferFragmentSubcomponentBuilder builder) {
    }

    /**
     * New dispatcher per call; it is the only thing this fragment receives.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Sixteen entries, the same table every other fragment map uses.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Sets only the child dispatcher and returns the instance.
     */
    private PickOfferFragment injectPickOfferFragment(PickOfferFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Dispatcher entry point for PickOfferFragment.
     */
    @Override
    public void inject(PickOfferFragment fragment) {
      injectPickOfferFragment(fragment);
    }
  }

  /**
   * Builder for RepeaterFragment.
   */
  private final class RepeaterFragmentSubcomponentBuilder
      extends RepeaterFragmentSubcomponent.Builder {
    private RepeaterFragment fragment;

    @Override
    public void seedInstance(RepeaterFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public RepeaterFragmentSubcomponent build() {
      // Throws with the RepeaterFragment canonical name when nothing was seeded.
      if (fragment == null) {
        throw new IllegalStateException(RepeaterFragment.class.getCanonicalName()
            + " must be set");
      }
      return new RepeaterFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects RepeaterFragment with its child dispatcher only.
   */
  private final class RepeaterFragmentSubcomponentImpl
      implements RepeaterFragmentSubcomponent {
    private RepeaterFragmentSubcomponentImpl(RepeaterFragmentSubcomponentBuilder builder) {
    }

    /**
     * New dispatcher per call over the sixteen-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Same sixteen entries as every other fragment map.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Sets only the child dispatcher; no service or presenter is involved.
     */
    private RepeaterFragment injectRepeaterFragment(RepeaterFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Dispatcher entry point for RepeaterFragment.
     */
    @Override
    public void inject(RepeaterFragment fragment) {
      injectRepeaterFragment(fragment);
    }
  }

  /**
   * Builder for ResetBoxPasswordFragment.
   */
  private final class ResetBoxPasswordFragmentSubcomponentBuilder
      extends ResetBoxPasswordFragmentSubcomponent.Builder {
    private ResetBoxPasswordFragment fragment;

    @Override
    public void seedInstance(ResetBoxPasswordFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public ResetBoxPasswordFragmentSubcomponent build() {
      // Throws with the ResetBoxPasswordFragment canonical name when nothing was seeded.
      if (fragment == null) {
        throw new IllegalStateException(ResetBoxPasswordFragment
            .class
            .getCanonicalName()
            + " must be set");
      }
      return new ResetBoxPasswordFragmentSubcomponentImpl(this);
    }
  }

  /**
   * This injects ResetBoxPasswordFragment with a FragmentInjector that takes no services.
   */
  private final class ResetBoxPasswordFragmentSubcomponentImpl
      implements ResetBoxPasswordFragmentSubcomponent {
    private ResetBoxPasswordFragmentSubcomponentImpl(
        ResetBoxPasswordFragmentSubcomponentBuilder builder) {
    }

    /**
     * New dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Sixteen entries, matching the expected size.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Sets the child dispatcher, then the object described below, and returns the instance.
     */
    private ResetBoxPasswordFragment injectResetBoxPasswordFragment(
        ResetBoxPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The FragmentInjector is constructed directly with no arguments, so nothing from the
      // component's service providers reaches this fragment.
      ResetBoxPasswordInjector.injectPresenter(instance, new FragmentInjector());
      return instance;
    }

    /**
     * Dispatcher entry point for ResetBoxPasswordFragment.
     */
    @Override
    public void inject(ResetBoxPasswordFragment fragment) {
      injectResetBoxPasswordFragment(fragment);
    }
  }

  /**
   * Builder for SignalTestFragment.
   */
  private final class SignalTestFragmentSubcomponentBuilder
      extends SignalTestFragmentSubcomponent.Builder {
    private SignalTestFragment fragment;

    @Override
    public void seedInstance(SignalTestFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public SignalTestFragmentSubcomponent build() {
      // Throws with the SignalTestFragment canonical name when nothing was seeded.
      if (fragment == null) {
        throw new IllegalStateException(SignalTestFragment.class.getCanonicalName()
            + " must be set");
      }
      return new SignalTestFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects SignalTestFragment with its child dispatcher and a WifiSignalPresenter.
   */
  private final class SignalTestFragmentSubcomponentImpl
      implements SignalTestFragmentSubcomponent {
    private SignalTestFragmentSubcomponentImpl(SignalTestFragmentSubcomponentBuilder builder) {
    }

    /**
     * New dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Sixteen entries, the same table as the other fragment maps.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Child dispatcher first, then the presenter.
     */
    private SignalTestFragment injectSignalTestFragment(SignalTestFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // WifiSignalPresenter is constructed with no arguments, so no service provider is read for
      // this fragment.
      SignalTestInjector.injectPresenter(instance, new WifiSignalPresenter());
      return instance;
    }

    /**
     * Dispatcher entry point for SignalTestFragment.
     */
    @Override
    public void inject(SignalTestFragment fragment) {
      injectSignalTestFragment(fragment);
    }
  }

  /**
   * Builder for SpeedTestFragment.
   */
  private final class SpeedTestFragmentSubcomponentBuilder
      extends SpeedTestFragmentSubcomponent.Builder {
    private SpeedTestFragment fragment;

    @Override
    public void seedInstance(SpeedTestFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public SpeedTestFragmentSubcomponent build() {
      // Throws with the SpeedTestFragment canonical name when nothing was seeded.
      if (fragment == null) {
        throw new IllegalStateException(SpeedTestFragment.class.getCanonicalName()
            + " must be set");
      }
      return new SpeedTestFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects SpeedTestFragment with its child dispatcher and a SpeedTestPresenter.
   */
  private final class SpeedTestFragmentSubcomponentImpl
      implements SpeedTestFragmentSubcomponent {
    private SpeedTestFragmentSubcomponentImpl(SpeedTestFragmentSubcomponentBuilder builder) {
    }

    /**
     * The factory builds the presenter with the speed-test data service and then the
     * parental-control data service, and injectSpeedTestPresenter sets both again as members. Four
     * provider reads in total, returning two distinct memoized instances.
     */
    private SpeedTestPresenter getSpeedTestPresenter() {
      return injectSpeedTestPresenter(
          SpeedTestPresenterFactory.newInstance(
              speedTestDataServiceProvider.get(), parentalControleDataServiceProvider.get()));
    }

    /**
     * New dispatcher per call over the sixteen-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Same sixteen entries as every other fragment map.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Child dispatcher first, then the presenter through SpeedTestInjector.
     */
    private SpeedTestFragment injectSpeedTestFragment(SpeedTestFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SpeedTestInjector.injectPresenter(instance, getSpeedTestPresenter());
      return instance;
    }

    /**
     * Member step; it returns the instance so getSpeedTestPresenter can chain it.
     */
    private SpeedTestPresenter injectSpeedTestPresenter(SpeedTestPresenter instance) {
      SpeedTestPresenterMembersInjector.injectSpeedTestDataService(
          instance, speedTestDataServiceProvider.get());
      // Second member: the same parental-control instance the factory received.
      SpeedTestPresenterMembersInjector.injectParentalControleDataService(
          instance, parentalControleDataServiceProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for SpeedTestFragment.
     */
    @Override
    public void inject(SpeedTestFragment fragment) {
      injectSpeedTestFragment(fragment);
    }
  }

  /**
   * Builder for SplashScreenActivity.
   */
  private final class SplashScreenActivitySubcomponentBuilder
      extends SplashScreenActivitySubcomponent.Builder {
    private SplashScreenActivity activity;

    @Override
    public void seedInstance(SplashScreenActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public SplashScreenActivitySubcomponent build() {
      // Throws with the SplashScreenActivity canonical name when nothing was seeded.
      if (activity == null) {
        throw new IllegalStateException(SplashScreenActivity.class.getCanonicalName()
            + " must be set");
      }
      return new SplashScreenActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injects SplashScreenActivity with two fragment dispatchers and a SidPresenter.
   */
  private final class SplashScreenActivitySubcomponentImpl
      implements SplashScreenActivitySubcomponent {
    private SplashScreenActivitySubcomponentImpl(SplashScreenActivitySubcomponentBuilder builder) {
    }

    /**
     * Framework-fragment dispatcher; its map is empty.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    /**
     * Support-fragment dispatcher over the sixteen fragment classes.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfSupportFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfSupportFragment());
    }

    private Map<
            Class<? extends android.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Empty, so android.app.Fragment instances in this activity cannot be injected.
      return Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap();
    }

    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfSupportFragment() {
      // Sixteen entries, identical to the other activities' support maps.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      // Support fragment injector first, then the framework one
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfSupportFragment());
      // This dispatcher comes from the empty framework map.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter is set last, after both dispatchers.
      SplashScreenActivityInjector.setPresenter(instance, getSidPresenter());
      return instance;
    }

    /**
     * Built with the memoized SID API service, the same instance the Home and OnBoarding
     * presenters receive.
     */
    private SidPresenter getSidPresenter() {
      return new SidPresenter(sIDApiServiceProvider.get());
    }

    /**
     * Dispatcher entry point for SplashScreenActivity.
     */
    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }
  }

  /**
   * Builder for SuggestionsFragment.
   */
  private final class SuggestionsFragmentSubcomponentBuilder
      extends SuggestionsFragmentSubcomponent.Builder {
    private SuggestionsFragment fragment;

    @Override
    public void seedInstance(SuggestionsFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public SuggestionsFragmentSubcomponent build() {
      // Throws with the SuggestionsFragment canonical name when nothing was seeded.
      if (fragment == null) {
        throw new IllegalStateException(SuggestionsFragment.class.getCanonicalName()
            + " must be set");
      }
      return new SuggestionsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects SuggestionsFragment with its child dispatcher only.
   */
  private final class SuggestionsFragmentSubcomponentImpl
      implements SuggestionsFragmentSubcomponent {
    private SuggestionsFragmentSubcomponentImpl(
        SuggestionsFragmentSubcomponentBuilder builder) {
    }

    /**
     * New dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOfFragment() {
      // Sixteen entries, the same table as every other fragment map.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
          .put(HomeFragment.class, (Provider) homeFragmentProvider)
          .put(MyModemSettingsFragment.class, (Provider) myModemSettingsFragmentProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentProvider)
          .put(
              MyWifisQrCodeViewPagerFragment.class,
              (Provider) myWifisQrCodeViewPagerFragmentProvider)
          .put(MyWifiSettingsSettingsFragment.class, (Provider) myWifiSettingsFragmentProvider)
          .put(
              ModifyWifiPasswordFragment.class,
              (Provider) modifyWifiPasswordFragmentProvider)
          .put(DeviceManagementFragment.class, (Provider) deviceManagementFragmentProvider)
          .put(PickAvatarFragment.class, (Provider) pickAvatarFragmentProvider)
          .put(ResetBoxPasswordFragment.class, (Provider) resetBoxPasswordFragmentProvider)
          .put(FaqFragment.class, (Provider) faqFragmentProvider)
          .put(SignalTestFragment.class, (Provider) signalTestFragmentProvider)
          .put(SpeedTestFragment.class, (Provider) speedTestFragmentProvider)
          .put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider)
          .put(RepeaterFragment.class, (Provider) repeaterFragmentProvider)
          .put(CGUFragment.class, (Provider) cGUFragmentProvider)
          .put(PickOfferFragment.class, (Provider) pickOfferFragmentProvider)
          .build();
    }

    /**
     * Sets only the child dispatcher and returns the instance.
     */
    private SuggestionsFragment injectSuggestionsFragment(SuggestionsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Dispatcher entry point for SuggestionsFragment, the last of the sixteen fragment
     * subcomponents.
     */
    @Override
    public void inject(SuggestionsFragment fragment) {
      injectSuggestionsFragment(fragment);
    }
  }
}
