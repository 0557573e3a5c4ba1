/*
 * Wires the application's dependency graph in the shape of Dagger-generated code. The Builder
 * takes the required ObnevanApp, supplies a default AppModule, and constructs the component, whose
 * initialize step builds memoized providers in a fixed order: API service, context, database and
 * executors first, then eight repositories, then eight view-model factories collected into a
 * class-keyed map behind one shared MapViewModelFactory. inject(ObnevanApp) installs a dispatching
 * injector over a fifteen-entry map from activity and fragment classes to builder providers. Each
 * builder needs seedInstance before build; eleven resulting injectors set viewModelFactory (two
 * also set fragmentInjector) and four assign nothing.
 */
package com.obnevan.adcanopus.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.obnevan.adcanopus.activity.DashBoardActivity;
import com.obnevan.adcanopus.activity.FamilyListActivity;
import com.obnevan.adcanopus.activity.LoginActivity;
import com.obnevan.adcanopus.activity.MyHoroscopeActivity;
import com.obnevan.adcanopus.activity.MyProfileActivity;
import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.common.AppExecutors;
import com.obnevan.adcanopus.common.ExecutorsSupplier;
import com.obnevan.adcanopus.horoscope.CompatibilityFragment;
import com.obnevan.adcanopus.horoscope.CurrentYearFragment;
import com.obnevan.adcanopus.horoscope.DashboardFragment;
import com.obnevan.adcanopus.horoscope.DobBottomSheet;
import com.obnevan.adcanopus.horoscope.HoroscopeFragment;
import com.obnevan.adcanopus.horoscope.LuckyColorFragment;
import com.obnevan.adcanopus.horoscope.MuhurthamDetailFragment;
import com.obnevan.adcanopus.horoscope.NamakaranFragment;
import com.obnevan.adcanopus.horoscope.NumerologyFragment;
import com.obnevan.adcanopus.horoscope.SignListFragment;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.repository.FormRepository;
import com.obnevan.adcanopus.repository.LocalDataSource;
import com.obnevan.adcanopus.repository.ReportRepository;
import com.obnevan.adcanopus.repository.RepositoryHolder;
import com.obnevan.adcanopus.repository.RepositoryHolderFactory;
import com.obnevan.adcanopus.repository.RequestRepository;
import com.obnevan.adcanopus.repository.ResourceLoader;
import com.obnevan.adcanopus.repository.SubmitRepository;
import com.obnevan.adcanopus.repository.SyncRepository;
import com.obnevan.adcanopus.network.ApiService;
import com.obnevan.adcanopus.viewmodel.MapViewModelFactory;
import com.obnevan.adcanopus.viewmodel.ViewModelFactoryProvider;
import com.obnevan.adcanopus.viewmodel2.DetailViewModel;
import com.obnevan.adcanopus.viewmodel2.DetailViewModelFactory;
import com.obnevan.adcanopus.viewmodel2.FeedViewModel;
import com.obnevan.adcanopus.viewmodel2.FeedViewModelFactory;
import com.obnevan.adcanopus.viewmodel2.ListViewModel;
import com.obnevan.adcanopus.viewmodel2.ListViewModelFactory;
import com.obnevan.adcanopus.viewmodel2.PageViewModel;
import com.obnevan.adcanopus.viewmodel2.PageViewModelFactory;
import com.obnevan.adcanopus.viewmodel2.ProfileViewModel;
import com.obnevan.adcanopus.viewmodel2.ProfileViewModelFactory;
import com.obnevan.adcanopus.viewmodel2.SearchViewModel;
import com.obnevan.adcanopus.viewmodel2.SearchViewModelFactory;
import com.obnevan.adcanopus.viewmodel2.SettingsViewModel;
import com.obnevan.adcanopus.viewmodel2.SettingsViewModelFactory;
import com.obnevan.adcanopus.viewmodel2.UserViewModel;
import com.obnevan.adcanopus.viewmodel2.UserViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/** Dependency graph wiring the application, its activities, fragments and view models. */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each get() returns a brand-new builder, so seed state from one injection never carries into
   * another. The anonymous provider is created with the component, before initialize runs, and
   * reads no other field, so field initializer order does not affect it. The injector map keys it
   * by LoginActivity.class.
   */
  private Provider<LoginActivityModule.LoginActivitySubcomponent.Factory> loginActivityBuilderProvider = new Provider<LoginActivityModule.LoginActivitySubcomponent.Factory>() {
    @Override
    public final LoginActivityModule.LoginActivitySubcomponent.Factory get() {
      // The byte argument only selects the package-visible constructor overload; its value is
      // never read.
      return new LoginActivitySubcomponentBuilder((byte) 0);
    }
  };

  /**
   * Keyed by DashBoardActivity.class; its injector sets both viewModelFactory and fragmentInjector
   * on the activity.
   */
  private Provider<DashBoardActivityModule.DashBoardActivitySubcomponent.Factory> dashBoardActivityBuilderProvider = new Provider<DashBoardActivityModule.DashBoardActivitySubcomponent.Factory>() {
    @Override
    public final DashBoardActivityModule.DashBoardActivitySubcomponent.Factory get() {
      return new DashBoardActivitySubcomponentBuilder((byte) 0);
    }
  };

  /**
   * Keyed by MyProfileActivity.class; its injector assigns only viewModelFactory.
   */
  private Provider<MyProfileActivityModule.MyProfileActivitySubcomponent.Factory> myProfileActivityBuilderProvider = new Provider<MyProfileActivityModule.MyProfileActivitySubcomponent.Factory>() {
    @Override
    public final MyProfileActivityModule.MyProfileActivitySubcomponent.Factory get() {
      return new MyProfileActivitySubcomponentBuilder((byte) 0);
    }
  };

  /**
   * The injector map registers this under DashboardFragment.class, and the builder it returns is
   * typed for DashboardFragment seeds; the map key, not the field or class name, decides what it
   * serves.
   */
  private Provider<SearchModule.SearchSubcomponent.Factory> dashboardFragmentBuilderProvider = new Provider<SearchModule.SearchSubcomponent.Factory>() {
    @Override
    public final SearchModule.SearchSubcomponent.Factory get() {
      return new ChatFragmentSubcomponentBuilder((byte) 0);
    }
  };

  /**
   * Registered under HoroscopeFragment.class; the injector its builder produces assigns no
   * members.
   */
  private Provider<ReportModule.ReportSubcomponent.Factory> horoscopeFragmentBuilderProvider = new Provider<ReportModule.ReportSubcomponent.Factory>() {
    @Override
    public final ReportModule.ReportSubcomponent.Factory get() {
      return new PhotoFragmentSubcomponentBuilder((byte) 0);
    }
  };

  /**
   * Registered under SignListFragment.class; this is the one builder whose parent type,
   * AndroidInjector.Builder, is declared in the shown code.
   */
  private Provider<AlbumFragmentBindings.Subcomponent.SubcomponentBuilder> signListFragmentBuilderProvider = new Provider<AlbumFragmentBindings.Subcomponent.SubcomponentBuilder>() {
    @Override
    public final AlbumFragmentBindings.Subcomponent.SubcomponentBuilder get() {
      return new AlbumFragmentSubcomponentBuilder((byte) 0);
    }
  };

  /**
   * Registered under FamilyListActivity.class; behaves like the DashBoardActivity entry, setting
   * two fields.
   */
  private Provider<FamilyListActivityModule.FamilyListActivitySubcomponent.Factory> familyListActivityBuilderProvider = new Provider<FamilyListActivityModule.FamilyListActivitySubcomponent.Factory>() {
    @Override
    public final FamilyListActivityModule.FamilyListActivitySubcomponent.Factory get() {
      return new FamilyListActivitySubcomponentBuilder((byte) 0);
    }
  };

  /**
   * Registered under CurrentYearFragment.class; returns a FamilyFragmentSubcomponentBuilder.
   */
  private Provider<ChatModule.ChatSubcomponent.Factory> currentYearFragmentBuilderProvider = new Provider<ChatModule.ChatSubcomponent.Factory>() {
    @Override
    public final ChatModule.ChatSubcomponent.Factory get() {
      return new FamilyFragmentSubcomponentBuilder((byte) 0);
    }
  };

  /**
   * Registered under NumerologyFragment.class; returns an InboxFragmentSubcomponentBuilder.
   */
  private Provider<FavoritesModule.FavoritesSubcomponent.Factory> numerologyFragmentBuilderProvider = new Provider<FavoritesModule.FavoritesSubcomponent.Factory>() {
    @Override
    public final FavoritesModule.FavoritesSubcomponent.Factory get() {
      return new InboxFragmentSubcomponentBuilder((byte) 0);
    }
  };

  /**
   * Registered under NamakaranFragment.class; returns a MatchFragmentSubcomponentBuilder.
   */
  private Provider<HistoryModule.HistorySubcomponent.Factory> namakaranFragmentBuilderProvider = new Provider<HistoryModule.HistorySubcomponent.Factory>() {
    @Override
    public final HistoryModule.HistorySubcomponent.Factory get() {
      return new MatchFragmentSubcomponentBuilder((byte) 0);
    }
  };

  /**
   * Registered under MuhurthamDetailFragment.class; returns a DatingFragmentSubcomponentBuilder.
   */
  private Provider<SettingsModule.SettingsSubcomponent.Factory> muhurthamDetailFragmentBuilderProvider = new Provider<SettingsModule.SettingsSubcomponent.Factory>() {
    @Override
    public final SettingsModule.SettingsSubcomponent.Factory get() {
      return new DatingFragmentSubcomponentBuilder((byte) 0);
    }
  };

  /**
   * Registered under MyHoroscopeActivity.class; its injector assigns only viewModelFactory.
   */
  private Provider<MyHoroscopeActivityModule.MyHoroscopeActivitySubcomponent.Factory> myHoroscopeActivityBuilderProvider = new Provider<MyHoroscopeActivityModule.MyHoroscopeActivitySubcomponent.Factory>() {
    @Override
    public final MyHoroscopeActivityModule.MyHoroscopeActivitySubcomponent.Factory get() {
      return new MyHoroscopeActivitySubcomponentBuilder((byte) 0);
    }
  };

  /**
   * Registered under CompatibilityFragment.class; returns a SettingsFragmentSubcomponentBuilder.
   */
  private Provider<ConfigModule.ConfigSubcomponent.Factory> compatibilityFragmentBuilderProvider = new Provider<ConfigModule.ConfigSubcomponent.Factory>() {
    @Override
    public final ConfigModule.ConfigSubcomponent.Factory get() {
      return new SettingsFragmentSubcomponentBuilder((byte) 0);
    }
  };

  /**
   * Registered under DobBottomSheet.class; returns a HoroscopeFragmentSubcomponentBuilder.
   */
  private Provider<MatchModule.MatchSubcomponent.Factory> dobBottomSheetBuilderProvider = new Provider<MatchModule.MatchSubcomponent.Factory>() {
    @Override
    public final MatchModule.MatchSubcomponent.Factory get() {
      return new HoroscopeFragmentSubcomponentBuilder((byte) 0);
    }
  };

  /**
   * Registered under LuckyColorFragment.class; returns a ProfileFragmentSubcomponentBuilder.
   */
  private Provider<NotificationModule.NotificationSubcomponent.Factory> luckyColorFragmentBuilderProvider = new Provider<NotificationModule.NotificationSubcomponent.Factory>() {
    @Override
    public final NotificationModule.NotificationSubcomponent.Factory get() {
      return new ProfileFragmentSubcomponentBuilder((byte) 0);
    }
  };

  /**
   * Memoized ApiService; the repository holder and all seven repository factories receive this
   * same provider, so once resolved they share one ApiService instance.
   */
  private Provider<ApiService> sessionStoreProvider;

  /**
   * Hands back exactly the ObnevanApp given to the Builder; its only consumer is the app context
   * factory.
   */
  private Provider<ObnevanApp> provideObnevanAppProvider;

  /**
   * Memoized Context derived from the application; the database and six repository factories
   * depend on it, while RepositoryHolder and LocalDataSource do not.
   */
  private Provider<Context> appContextProvider;

  /**
   * Memoized database, built from the module and the app context, so it can only resolve after the
   * context does.
   */
  private Provider<DatingDatabase> databaseProvider;

  private Provider<AppExecutors> executorsSupplierProvider;

  /**
   * RepositoryHolder is built from the API service, database and executors only, with neither the
   * module nor a Context.
   */
  private Provider<RepositoryHolder> repositoryProvider;

  /**
   * Registered under FeedViewModel.class; like the other seven view-model factories it is not
   * wrapped in DoubleCheck.
   */
  private FeedViewModelFactory userViewModelFactoryProvider;

  private Provider<RequestRepository> contextRepositoryProvider;

  private ListViewModelFactory listViewModelFactoryProvider;

  /**
   * LocalDataSource takes the module, API, database and executors but no Context.
   */
  private Provider<LocalDataSource> repositoryProvider2;

  private UserViewModelFactory userViewModelFactoryProvider2;

  private Provider<ResourceLoader> contextRepositoryProvider2;

  private ProfileViewModelFactory profileViewModelFactoryProvider;

  private Provider<ReportRepository> contextRepositoryProvider3;

  private SearchViewModelFactory searchViewModelFactoryProvider;

  private Provider<SyncRepository> contextRepositoryProvider4;

  private SettingsViewModelFactory settingsViewModelFactoryProvider;

  private Provider<FormRepository> contextRepositoryProvider5;

  private DetailViewModelFactory detailViewModelFactoryProvider;

  private Provider<SubmitRepository> contextRepositoryProvider6;

  private PageViewModelFactory pageViewModelFactoryProvider;

  /**
   * Provider of the eight-entry map from ViewModel class to its provider; its only reader is
   * ViewModelFactoryProvider.
   */
  private Provider<
          Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Memoized through DoubleCheck, so every subcomponent that assigns viewModelFactory hands out
   * the same MapViewModelFactory instance for this component.
   */
  Provider<MapViewModelFactory> viewModelFactoryProvider;

  private DaggerAppComponent(Builder builder) {

    // The Builder has already ensured application is set and appModule is non-null by the time
    // this runs.
    initialize(builder);
  }

  /**
   * Entry point used by Builder.build; the byte only distinguishes it from the private
   * constructor.
   */
  DaggerAppComponent(Builder builder, byte ignored) {
    this(builder);
  }

  /**
   * Call order for callers: application(...), then build(), then inject(app) on the result.
   */
  public static AppComponent.Builder builder() {
    return new Builder((byte) 0);
  }

  /**
   * Steps run in dependency order because each factory captures the provider references it is
   * passed at construction time; a field read before its assignment would hand a null provider
   * onward. For example, moving the database step above the context step would give
   * DatabaseFactory a null context provider. Nothing is resolved here: DoubleCheck defers work
   * until the first get(), then returns the cached instance.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Needs only the module, so it can come first; later factories all take this provider.
    this.sessionStoreProvider =
        DoubleCheck.provider(new ApiServiceFactory(builder.appModule));

    // Wraps the already-existing application object; no new instance is made.
    this.provideObnevanAppProvider = InstanceFactory.create(builder.application);

    this.appContextProvider =
        DoubleCheck.provider(
            new AppContextFactory(
                builder.appModule, provideObnevanAppProvider));

    this.databaseProvider =
        DoubleCheck.provider(
            new DatabaseFactory(builder.appModule, appContextProvider));

    // ExecutorsSupplier.getInstance() supplies the provider being memoized, so this component
    // resolves AppExecutors at most once.
    this.executorsSupplierProvider =
        DoubleCheck.provider(ExecutorsSupplier.getInstance());

    // The three providers passed here must already be assigned, which the lines above guarantee.
    this.repositoryProvider =
        DoubleCheck.provider(
            new RepositoryHolderFactory(
                sessionStoreProvider, databaseProvider, executorsSupplierProvider));

    // Without DoubleCheck, this component caches nothing that the view-model factories produce.
    this.userViewModelFactoryProvider =
        new FeedViewModelFactory(repositoryProvider);

    // Request, ResourceLoader, Report, Sync, Form and Submit repositories share this five-input
    // shape: module, context, API, database, executors.
    this.contextRepositoryProvider =
        DoubleCheck.provider(
            new RequestRepositoryFactory(
                builder.appModule,
                appContextProvider,
                sessionStoreProvider,
                databaseProvider,
                executorsSupplierProvider));

    this.listViewModelFactoryProvider =
        new ListViewModelFactory(contextRepositoryProvider);

    this.repositoryProvider2 =
        DoubleCheck.provider(
            new LocalDataSourceFactory(
                builder.appModule,
                sessionStoreProvider,
                databaseProvider,
                executorsSupplierProvider));

    this.userViewModelFactoryProvider2 =
        new UserViewModelFactory(repositoryProvider2);

    this.contextRepositoryProvider2 =
        DoubleCheck.provider(
            new ResourceLoaderFactory(
                builder.appModule,
                appContextProvider,
                sessionStoreProvider,
                databaseProvider,
                executorsSupplierProvider));

    this.profileViewModelFactoryProvider =
        new ProfileViewModelFactory(contextRepositoryProvider2);

    this.contextRepositoryProvider3 =
        DoubleCheck.provider(
            new ReportRepositoryFactory(
                builder.appModule,
                appContextProvider,
                sessionStoreProvider,
                databaseProvider,
                executorsSupplierProvider));

    this.searchViewModelFactoryProvider =
        new SearchViewModelFactory(contextRepositoryProvider3);

    this.contextRepositoryProvider4 =
        DoubleCheck.provider(
            new SyncRepositoryFactory(
                builder.appModule,
                appContextProvider,
                sessionStoreProvider,
                databaseProvider,
                executorsSupplierProvider));

    this.settingsViewModelFactoryProvider =
        new SettingsViewModelFactory(contextRepositoryProvider4);

    this.contextRepositoryProvider5 =
        DoubleCheck.provider(
            new FormRepositoryFactory(
                builder.appModule,
                appContextProvider,
                sessionStoreProvider,
                databaseProvider,
                executorsSupplierProvider));

    this.detailViewModelFactoryProvider =
        new DetailViewModelFactory(contextRepositoryProvider5);

    this.contextRepositoryProvider6 =
        DoubleCheck.provider(
            new SubmitRepositoryFactory(
                builder.appModule,
                appContextProvider,
                sessionStoreProvider,
                databaseProvider,
                executorsSupplierProvider));

    this.pageViewModelFactoryProvider =
        new PageViewModelFactory(contextRepositoryProvider6);

    // Presized to 8, matching the eight put calls; each key is a ViewModel class and each value
    // the factory built just above. Example: a lookup of PageViewModel.class reaches
    // pageViewModelFactoryProvider, which draws on the SubmitRepository provider.
    MapProviderFactory.Builder viewModelMapBuilder =
        MapProviderFactory.builder(8)
            .put(FeedViewModel.class, userViewModelFactoryProvider)
            .put(ListViewModel.class, listViewModelFactoryProvider)
            .put(UserViewModel.class, userViewModelFactoryProvider2)
            .put(ProfileViewModel.class, profileViewModelFactoryProvider)
            .put(SearchViewModel.class, searchViewModelFactoryProvider)
            .put(SettingsViewModel.class, settingsViewModelFactoryProvider)
            .put(DetailViewModel.class, detailViewModelFactoryProvider)
            .put(PageViewModel.class, pageViewModelFactoryProvider);

    // build() yields a provider of the map; the map itself is produced when get() is called.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        viewModelMapBuilder.build();

    // Last step, since it needs the finished map provider; DoubleCheck keeps one
    // MapViewModelFactory per component.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Must run before anything reads activityInjector on the application.
   */
  @Override
  public final void inject(ObnevanApp application) {
    // injectObnevanApp returns its own argument, so the result is dropped here.
    injectObnevanApp(application);
  }

  /**
   * Builds a fresh fifteen-entry map on each call, so injecting the same application twice
   * replaces activityInjector with a new dispatcher over an equal map.
   */
  private ObnevanApp injectObnevanApp(ObnevanApp instance) {
    // The class-keyed map comes from the method below; the empty second map adds no name-keyed
    // bindings, so lookups resolve by class only.
    instance.activityInjector =
        DispatchingAndroidInjector_Factory.newInstance(
            getMapOfClassOfAndProviderOfFactoryOf(),
            Collections.emptyMap());
    return instance;
  }

  /**
   * The map is rebuilt on every call, so each injection gets its own map instance. The key class
   * decides which builder serves a type.
   */
  final Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Presized to 15, the exact number of put calls. Activities and fragments share this one map,
    // so the application's activity injector and each activity's fragment injector resolve the
    // same keys. Example: injecting a NumerologyFragment looks up NumerologyFragment.class, gets
    // numerologyFragmentBuilderProvider, and that yields a new InboxFragmentSubcomponentBuilder.
    MapBuilder injectorMapBuilder = MapBuilder.newMapBuilder(15)
        .put(LoginActivity.class, loginActivityBuilderProvider)
        .put(DashBoardActivity.class, dashBoardActivityBuilderProvider)
        .put(MyProfileActivity.class, myProfileActivityBuilderProvider)
        .put(DashboardFragment.class, dashboardFragmentBuilderProvider)
        .put(HoroscopeFragment.class, horoscopeFragmentBuilderProvider)
        .put(SignListFragment.class, signListFragmentBuilderProvider)
        .put(FamilyListActivity.class, familyListActivityBuilderProvider)
        .put(CurrentYearFragment.class, currentYearFragmentBuilderProvider)
        .put(NumerologyFragment.class, numerologyFragmentBuilderProvider)
        .put(NamakaranFragment.class, namakaranFragmentBuilderProvider)
        .put(MuhurthamDetailFragment.class, muhurthamDetailFragmentBuilderProvider)
        .put(MyHoroscopeActivity.class, myHoroscopeActivityBuilderProvider)
        .put(CompatibilityFragment.class, compatibilityFragmentBuilderProvider)
        .put(DobBottomSheet.class, dobBottomSheetBuilderProvider)
        .put(LuckyColorFragment.class, luckyColorFragmentBuilderProvider);
    // A non-empty map is handed out as a read-only view, so callers cannot register injectors
    // through it.
    // With no entries, the shared immutable empty map is returned instead.
    return injectorMapBuilder.build();
  }

  /**
   * Collects the component's inputs; calling build twice yields two independent components that
   * share the same application and the same AppModule set on the first call.
   */
  public static final class Builder implements com.obnevan.adcanopus.di.AppComponent.Builder {
    /**
     * Package-visible so initialize can read it; build fills it in when still null.
     */
    AppModule appModule;

    /**
     * Set through application(), which rejects null.
     */
    ObnevanApp application;

    private Builder() {}

    /**
     * The public byte overload is what builder() calls; the private no-arg constructor does the
     * rest.
     */
    public Builder(byte ignored) {
      this();
    }

    @Override
    public final com.obnevan.adcanopus.di.AppComponent build() {
      // A missing module is no error: AppModule declares no members, so a fresh one is
      // substituted.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The application is the root of the context, database and repository chain, so build fails
      // fast with IllegalStateException whose message is the canonical class name followed by must
      // be set.
      if (application == null) {
        throw new IllegalStateException(ObnevanApp.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this, (byte) 0);
    }

    @Override
    public final com.obnevan.adcanopus.di.AppComponent.Builder application(ObnevanApp application) {
      // checkNotNull throws NullPointerException on null, so a null application fails here rather
      // than at build; returns this for chaining.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * One-shot builder: seedInstance must receive a non-null activity before build, or build throws
   * IllegalStateException naming LoginActivity.
   */
  final class LoginActivitySubcomponentBuilder
      extends com.obnevan.adcanopus.di.LoginActivityModule.LoginActivitySubcomponent.Factory {
    private LoginActivity seedInstance;

    private LoginActivitySubcomponentBuilder() {}

    LoginActivitySubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<LoginActivity> build() {
      // The seed is only checked for presence; the subcomponent is created without it.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(LoginActivity instance) {
      // Null fails immediately with NullPointerException, so the check in build only catches a
      // call that never happened.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for LoginActivity whose inject assigns no members.
   */
  final class LoginActivitySubcomponentImpl
      implements com.obnevan.adcanopus.di.LoginActivityModule.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl() {}

    LoginActivitySubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(LoginActivity instance) {}
  }

  /**
   * Same seed contract as the other builders: a non-null seedInstance call, then build.
   */
  final class DashBoardActivitySubcomponentBuilder
      extends com.obnevan.adcanopus.di.DashBoardActivityModule.DashBoardActivitySubcomponent.Factory {
    private DashBoardActivity seedInstance;

    private DashBoardActivitySubcomponentBuilder() {}

    DashBoardActivitySubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<DashBoardActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DashBoardActivity.class.getCanonicalName() + " must be set");
      }
      return new DashBoardActivitySubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(DashBoardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets two fields on DashBoardActivity, where most injectors here set one or none.
   */
  final class DashBoardActivitySubcomponentImpl
      implements com.obnevan.adcanopus.di.DashBoardActivityModule.DashBoardActivitySubcomponent {
    private DashBoardActivitySubcomponentImpl() {}

    DashBoardActivitySubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(DashBoardActivity instance) {
      injectDashBoardActivity(instance);
    }

    /**
     * viewModelFactory comes from the shared memoized provider; fragmentInjector is then a new
     * dispatcher over a newly built fifteen-entry map, so fragments in this activity find their
     * builders through the same keys as the application injector.
     */
    private DashBoardActivity injectDashBoardActivity(DashBoardActivity instance) {
      instance.viewModelFactory = getViewModelFactory();
      instance.fragmentInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      return instance;
    }

    /**
     * Goes through DoubleCheck, so repeated injections receive the identical MapViewModelFactory.
     */
    private MapViewModelFactory getViewModelFactory() {
      return DaggerAppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder whose seed type is MyProfileActivity; build refuses to run until seedInstance has been
   * called.
   */
  final class MyProfileActivitySubcomponentBuilder
      extends com.obnevan.adcanopus.di.MyProfileActivityModule.MyProfileActivitySubcomponent.Factory {
    private MyProfileActivity seedInstance;

    private MyProfileActivitySubcomponentBuilder() {}

    MyProfileActivitySubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<MyProfileActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new MyProfileActivitySubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(MyProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Assigns only viewModelFactory; this activity receives no fragment injector from this
   * component.
   */
  final class MyProfileActivitySubcomponentImpl
      implements com.obnevan.adcanopus.di.MyProfileActivityModule.MyProfileActivitySubcomponent {
    private MyProfileActivitySubcomponentImpl() {}

    MyProfileActivitySubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(MyProfileActivity instance) {
      injectMyProfileActivity(instance);
    }

    private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
      instance.viewModelFactory = getViewModelFactory();
      return instance;
    }

    private MapViewModelFactory getViewModelFactory() {
      return DaggerAppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Builds the injector registered under DashboardFragment.class; its seed must be a
   * DashboardFragment.
   */
  final class ChatFragmentSubcomponentBuilder
      extends com.obnevan.adcanopus.di.SearchModule.SearchSubcomponent.Factory {
    private DashboardFragment seedInstance;

    private ChatFragmentSubcomponentBuilder() {}

    ChatFragmentSubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<DashboardFragment> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DashboardFragment.class.getCanonicalName() + " must be set");
      }
      return new ChatFragmentSubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(DashboardFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Its inject leaves the DashboardFragment untouched.
   */
  final class ChatFragmentSubcomponentImpl
      implements com.obnevan.adcanopus.di.SearchModule.SearchSubcomponent {
    private ChatFragmentSubcomponentImpl() {}

    ChatFragmentSubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(DashboardFragment instance) {}
  }

  /**
   * Builds the injector registered under HoroscopeFragment.class; the seed is checked but not used
   * afterwards.
   */
  final class PhotoFragmentSubcomponentBuilder
      extends com.obnevan.adcanopus.di.ReportModule.ReportSubcomponent.Factory {
    private HoroscopeFragment seedInstance;

    private PhotoFragmentSubcomponentBuilder() {}

    PhotoFragmentSubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<HoroscopeFragment> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HoroscopeFragment.class.getCanonicalName() + " must be set");
      }
      return new PhotoFragmentSubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(HoroscopeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Its inject assigns nothing to the HoroscopeFragment.
   */
  final class PhotoFragmentSubcomponentImpl
      implements com.obnevan.adcanopus.di.ReportModule.ReportSubcomponent {
    private PhotoFragmentSubcomponentImpl() {}

    PhotoFragmentSubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(HoroscopeFragment instance) {}
  }

  /**
   * Parent is AndroidInjector.Builder, whose create(instance) calls seedInstance before build, so
   * going through create always satisfies the null guard.
   */
  final class AlbumFragmentSubcomponentBuilder
      extends com.obnevan.adcanopus.di.AlbumFragmentBindings.Subcomponent.SubcomponentBuilder {
    private SignListFragment seedInstance;

    private AlbumFragmentSubcomponentBuilder() {}

    AlbumFragmentSubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<SignListFragment> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignListFragment.class.getCanonicalName() + " must be set");
      }
      return new AlbumFragmentSubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(SignListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Its inject assigns nothing to the SignListFragment.
   */
  final class AlbumFragmentSubcomponentImpl
      implements com.obnevan.adcanopus.di.AlbumFragmentBindings.Subcomponent {
    private AlbumFragmentSubcomponentImpl() {}

    AlbumFragmentSubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(SignListFragment instance) {}
  }

  /**
   * Builder for FamilyListActivity, following the same seed-then-build order.
   */
  final class FamilyListActivitySubcomponentBuilder
      extends com.obnevan.adcanopus.di.FamilyListActivityModule.FamilyListActivitySubcomponent.Factory {
    private FamilyListActivity seedInstance;

    private FamilyListActivitySubcomponentBuilder() {}

    FamilyListActivitySubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<FamilyListActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FamilyListActivity.class.getCanonicalName() + " must be set");
      }
      return new FamilyListActivitySubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(FamilyListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Mirrors the DashBoardActivity injector: one view-model factory plus a fragment injector.
   */
  final class FamilyListActivitySubcomponentImpl
      implements com.obnevan.adcanopus.di.FamilyListActivityModule.FamilyListActivitySubcomponent {
    private FamilyListActivitySubcomponentImpl() {}

    FamilyListActivitySubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(FamilyListActivity instance) {
      injectFamilyListActivity(instance);
    }

    /**
     * Both fields are assigned on each inject; the fragment injector's map is built anew every
     * time.
     */
    private FamilyListActivity injectFamilyListActivity(FamilyListActivity instance) {
      instance.viewModelFactory = getViewModelFactory();
      instance.fragmentInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      return instance;
    }

    private MapViewModelFactory getViewModelFactory() {
      return DaggerAppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for CurrentYearFragment seeds, registered through currentYearFragmentBuilderProvider.
   */
  final class FamilyFragmentSubcomponentBuilder
      extends com.obnevan.adcanopus.di.ChatModule.ChatSubcomponent.Factory {
    private CurrentYearFragment seedInstance;

    private FamilyFragmentSubcomponentBuilder() {}

    FamilyFragmentSubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<CurrentYearFragment> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CurrentYearFragment.class.getCanonicalName() + " must be set");
      }
      return new FamilyFragmentSubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(CurrentYearFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector that gives CurrentYearFragment the shared view-model factory.
   */
  final class FamilyFragmentSubcomponentImpl
      implements com.obnevan.adcanopus.di.ChatModule.ChatSubcomponent {
    private FamilyFragmentSubcomponentImpl() {}

    FamilyFragmentSubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(CurrentYearFragment instance) {
      injectCurrentYearFragment(instance);
    }

    private CurrentYearFragment injectCurrentYearFragment(CurrentYearFragment instance) {
      instance.viewModelFactory = getViewModelFactory();
      return instance;
    }

    private MapViewModelFactory getViewModelFactory() {
      return DaggerAppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for NumerologyFragment seeds, registered through numerologyFragmentBuilderProvider.
   */
  final class InboxFragmentSubcomponentBuilder
      extends com.obnevan.adcanopus.di.FavoritesModule.FavoritesSubcomponent.Factory {
    private NumerologyFragment seedInstance;

    private InboxFragmentSubcomponentBuilder() {}

    InboxFragmentSubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<NumerologyFragment> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NumerologyFragment.class.getCanonicalName() + " must be set");
      }
      return new InboxFragmentSubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(NumerologyFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector that gives NumerologyFragment the shared view-model factory.
   */
  final class InboxFragmentSubcomponentImpl
      implements com.obnevan.adcanopus.di.FavoritesModule.FavoritesSubcomponent {
    private InboxFragmentSubcomponentImpl() {}

    InboxFragmentSubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(NumerologyFragment instance) {
      injectNumerologyFragment(instance);
    }

    private NumerologyFragment injectNumerologyFragment(NumerologyFragment instance) {
      instance.viewModelFactory = getViewModelFactory();
      return instance;
    }

    private MapViewModelFactory getViewModelFactory() {
      return DaggerAppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for NamakaranFragment seeds, registered through namakaranFragmentBuilderProvider.
   */
  final class MatchFragmentSubcomponentBuilder
      extends com.obnevan.adcanopus.di.HistoryModule.HistorySubcomponent.Factory {
    private NamakaranFragment seedInstance;

    private MatchFragmentSubcomponentBuilder() {}

    MatchFragmentSubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<NamakaranFragment> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NamakaranFragment.class.getCanonicalName() + " must be set");
      }
      return new MatchFragmentSubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(NamakaranFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector that gives NamakaranFragment the shared view-model factory.
   */
  final class MatchFragmentSubcomponentImpl
      implements com.obnevan.adcanopus.di.HistoryModule.HistorySubcomponent {
    private MatchFragmentSubcomponentImpl() {}

    MatchFragmentSubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(NamakaranFragment instance) {
      injectNamakaranFragment(instance);
    }

    private NamakaranFragment injectNamakaranFragment(NamakaranFragment instance) {
      instance.viewModelFactory = getViewModelFactory();
      return instance;
    }

    private MapViewModelFactory getViewModelFactory() {
      return DaggerAppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for MuhurthamDetailFragment seeds, registered through
   * muhurthamDetailFragmentBuilderProvider.
   */
  final class DatingFragmentSubcomponentBuilder
      extends com.obnevan.adcanopus.di.SettingsModule.SettingsSubcomponent.Factory {
    private MuhurthamDetailFragment seedInstance;

    private DatingFragmentSubcomponentBuilder() {}

    DatingFragmentSubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<MuhurthamDetailFragment> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MuhurthamDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new DatingFragmentSubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(MuhurthamDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector that gives MuhurthamDetailFragment the shared view-model factory.
   */
  final class DatingFragmentSubcomponentImpl
      implements com.obnevan.adcanopus.di.SettingsModule.SettingsSubcomponent {
    private DatingFragmentSubcomponentImpl() {}

    DatingFragmentSubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(MuhurthamDetailFragment instance) {
      injectMuhurthamDetailFragment(instance);
    }

    private MuhurthamDetailFragment injectMuhurthamDetailFragment(MuhurthamDetailFragment instance) {
      instance.viewModelFactory = getViewModelFactory();
      return instance;
    }

    private MapViewModelFactory getViewModelFactory() {
      return DaggerAppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for MyHoroscopeActivity seeds; unlike DashBoardActivity, this activity gets no
   * fragment injector.
   */
  final class MyHoroscopeActivitySubcomponentBuilder
      extends com.obnevan.adcanopus.di.MyHoroscopeActivityModule.MyHoroscopeActivitySubcomponent.Factory {
    private MyHoroscopeActivity seedInstance;

    private MyHoroscopeActivitySubcomponentBuilder() {}

    MyHoroscopeActivitySubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<MyHoroscopeActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyHoroscopeActivity.class.getCanonicalName() + " must be set");
      }
      return new MyHoroscopeActivitySubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(MyHoroscopeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Assigns only viewModelFactory to MyHoroscopeActivity.
   */
  final class MyHoroscopeActivitySubcomponentImpl
      implements com.obnevan.adcanopus.di.MyHoroscopeActivityModule.MyHoroscopeActivitySubcomponent {
    private MyHoroscopeActivitySubcomponentImpl() {}

    MyHoroscopeActivitySubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(MyHoroscopeActivity instance) {
      injectMyHoroscopeActivity(instance);
    }

    private MyHoroscopeActivity injectMyHoroscopeActivity(MyHoroscopeActivity instance) {
      instance.viewModelFactory = getViewModelFactory();
      return instance;
    }

    private MapViewModelFactory getViewModelFactory() {
      return DaggerAppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for CompatibilityFragment seeds, registered through
   * compatibilityFragmentBuilderProvider.
   */
  final class SettingsFragmentSubcomponentBuilder
      extends com.obnevan.adcanopus.di.ConfigModule.ConfigSubcomponent.Factory {
    private CompatibilityFragment seedInstance;

    private SettingsFragmentSubcomponentBuilder() {}

    SettingsFragmentSubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<CompatibilityFragment> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CompatibilityFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingsFragmentSubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(CompatibilityFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector that gives CompatibilityFragment the shared view-model factory.
   */
  final class SettingsFragmentSubcomponentImpl
      implements com.obnevan.adcanopus.di.ConfigModule.ConfigSubcomponent {
    private SettingsFragmentSubcomponentImpl() {}

    SettingsFragmentSubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(CompatibilityFragment instance) {
      injectCompatibilityFragment(instance);
    }

    private CompatibilityFragment injectCompatibilityFragment(CompatibilityFragment instance) {
      instance.viewModelFactory = getViewModelFactory();
      return instance;
    }

    private MapViewModelFactory getViewModelFactory() {
      return DaggerAppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for DobBottomSheet seeds, registered through dobBottomSheetBuilderProvider.
   */
  final class HoroscopeFragmentSubcomponentBuilder
      extends com.obnevan.adcanopus.di.MatchModule.MatchSubcomponent.Factory {
    private DobBottomSheet seedInstance;

    private HoroscopeFragmentSubcomponentBuilder() {}

    HoroscopeFragmentSubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<DobBottomSheet> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DobBottomSheet.class.getCanonicalName() + " must be set");
      }
      return new HoroscopeFragmentSubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(DobBottomSheet instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector that gives DobBottomSheet the shared view-model factory.
   */
  final class HoroscopeFragmentSubcomponentImpl
      implements com.obnevan.adcanopus.di.MatchModule.MatchSubcomponent {
    private HoroscopeFragmentSubcomponentImpl() {}

    HoroscopeFragmentSubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(DobBottomSheet instance) {
      injectDobBottomSheet(instance);
    }

    private DobBottomSheet injectDobBottomSheet(DobBottomSheet instance) {
      instance.viewModelFactory = getViewModelFactory();
      return instance;
    }

    private MapViewModelFactory getViewModelFactory() {
      return DaggerAppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for LuckyColorFragment seeds, registered through luckyColorFragmentBuilderProvider.
   */
  final class ProfileFragmentSubcomponentBuilder
      extends com.obnevan.adcanopus.di.NotificationModule.NotificationSubcomponent.Factory {
    private LuckyColorFragment seedInstance;

    private ProfileFragmentSubcomponentBuilder() {}

    ProfileFragmentSubcomponentBuilder(byte ignored) {
      this();
    }

    @Override
    public final AndroidInjector<LuckyColorFragment> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LuckyColorFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfileFragmentSubcomponentImpl((byte) 0);
    }

    @Override
    public final void seedInstance(LuckyColorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector that gives LuckyColorFragment the shared view-model factory.
   */
  final class ProfileFragmentSubcomponentImpl
      implements com.obnevan.adcanopus.di.NotificationModule.NotificationSubcomponent {
    private ProfileFragmentSubcomponentImpl() {}

    ProfileFragmentSubcomponentImpl(byte ignored) {
      this();
    }

    @Override
    public final void inject(LuckyColorFragment instance) {
      injectLuckyColorFragment(instance);
    }

    private LuckyColorFragment injectLuckyColorFragment(LuckyColorFragment instance) {
      instance.viewModelFactory = getViewModelFactory();
      return instance;
    }

    /**
     * Reads the outer component's memoized provider, so this fragment shares its factory with
     * every other injected screen.
     */
    private MapViewModelFactory getViewModelFactory() {
      return DaggerAppComponent.this.viewModelFactoryProvider.get();
    }
  }
}
