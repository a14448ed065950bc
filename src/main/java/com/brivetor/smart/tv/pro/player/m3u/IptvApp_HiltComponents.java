/*
 * Defines the app's Dagger component tree for Hilt, with SingletonC as the root. Each nested
 * builder module names one subcomponent and binds its Builder to a Hilt builder interface, and
 * installing that module on a parent makes the subcomponent its child. The chain is SingletonC to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. The injector interfaces a component
 * implements add its member-injection methods, so each injected activity, each fragment and the
 * application sits on exactly one component.
 */
package com.brivetor.smart.tv.pro.player.m3u;

import com.brivetor.smart.tv.pro.player.m3u.activity.MainActivity_GeneratedInjector;
import com.brivetor.smart.tv.pro.player.m3u.activity.player.PlayerActivity_GeneratedInjector;
import com.brivetor.smart.tv.pro.player.m3u.di.DataModule;
import com.brivetor.smart.tv.pro.player.m3u.di.VolleyModule;
import com.brivetor.smart.tv.pro.player.m3u.fragment.favourite.FavoritesFragment_GeneratedInjector;
import com.brivetor.smart.tv.pro.player.m3u.fragment.home.ChannelsFragment_GeneratedInjector;
import com.brivetor.smart.tv.pro.player.m3u.fragment.onboarding.OnboardingPaywallFragment_GeneratedInjector;
import com.brivetor.smart.tv.pro.player.m3u.fragment.paywall.PremiumFragment_GeneratedInjector;
import com.brivetor.smart.tv.pro.player.m3u.fragment.paywall.SpecialOfferFragment_GeneratedInjector;
import com.brivetor.smart.tv.pro.player.m3u.fragment.playlists.PlaylistParserFragment_GeneratedInjector;
import com.brivetor.smart.tv.pro.player.m3u.fragment.playlists.PlaylistsFragment_GeneratedInjector;
import com.brivetor.smart.tv.pro.player.m3u.fragment.prescreen.PrescreenFragment_GeneratedInjector;
import com.brivetor.smart.tv.pro.player.m3u.fragment.settings.SettingsFragment_GeneratedInjector;
import com.brivetor.smart.tv.pro.player.m3u.fragment.splash.SplashFragment_GeneratedInjector;
import com.brivetor.smart.tv.pro.player.m3u.model.favourites.FavoritesViewModel_HiltModules;
import com.brivetor.smart.tv.pro.player.m3u.model.main.MainViewModel_HiltModules;
import com.brivetor.smart.tv.pro.player.m3u.model.parser.FileParserViewModel_HiltModules;
import com.brivetor.smart.tv.pro.player.m3u.model.player.PlayerViewModel_HiltModules;
import com.brivetor.smart.tv.pro.player.m3u.model.playlists.PlayListsViewModel_HiltModules;
import com.brivetor.smart.tv.pro.player.m3u.model.premium.PremiumViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class IptvApp_HiltComponents {

  /**
   * Private, so the class only serves as a holder for the nested components and modules.
   */
  private IptvApp_HiltComponents() {
  }

  /**
   * Leaf subcomponent with no modules and no children, reached only from FragmentC through
   * ViewWithFragmentCBuilderModule, so views inside fragments see fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder, and ViewWithFragmentCBuilderModule binds it to
     * ViewWithFragmentComponentBuilder, so parents ask for the Hilt type rather than this nested
     * one.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One component serves all ten fragments by implementing each fragment's injector interface, and
   * a fragment missing from this list has no inject method here. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child. FragmentC is itself the
   * child of ActivityC, so fragment injection can use activity and singleton bindings.
   */
  @Subcomponent(
          modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FavoritesFragment_GeneratedInjector, ChannelsFragment_GeneratedInjector, OnboardingPaywallFragment_GeneratedInjector, PremiumFragment_GeneratedInjector, SpecialOfferFragment_GeneratedInjector, PlaylistParserFragment_GeneratedInjector, PlaylistsFragment_GeneratedInjector, PrescreenFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, SplashFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Bound as FragmentComponentBuilder in FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, so it sits under the activity rather than a
   * fragment, and it adds no modules.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each of the six view models contributes its BindsModule here and its KeyModule to
   * ActivityRetainedC, so adding or removing a view model means editing both lists. VolleyModule
   * is installed only here, so its bindings reach view models but not activities or fragments,
   * which are not descendants of ViewModelC.
   */
  @Subcomponent(
          modules = {
                  FavoritesViewModel_HiltModules.BindsModule.class,
                  FileParserViewModel_HiltModules.BindsModule.class,
                  HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                  MainViewModel_HiltModules.BindsModule.class,
                  PlayListsViewModel_HiltModules.BindsModule.class,
                  PlayerViewModel_HiltModules.BindsModule.class,
                  PremiumViewModel_HiltModules.BindsModule.class,
                  VolleyModule.class
          }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound as ViewModelComponentBuilder in ViewModelCBuilderModule. ViewModelC installs no
    // builder modules, so it has no children.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the builder modules for FragmentC and ViewC, which makes both children of this
   * component, plus the activity-level Hilt modules.
   */
  @Subcomponent(
          modules = {
                  HiltWrapper_ActivityModule.class,
                  HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                  IptvApp_HiltComponents.FragmentCBuilderModule.class,
                  IptvApp_HiltComponents.ViewCBuilderModule.class
          }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, PlayerActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound as ActivityComponentBuilder in ActivityCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
          modules = {
                  FavoritesViewModel_HiltModules.KeyModule.class,
                  FileParserViewModel_HiltModules.KeyModule.class,
                  HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                  IptvApp_HiltComponents.ActivityCBuilderModule.class,
                  IptvApp_HiltComponents.ViewModelCBuilderModule.class,
                  MainViewModel_HiltModules.KeyModule.class,
                  PlayListsViewModel_HiltModules.KeyModule.class,
                  PlayerViewModel_HiltModules.KeyModule.class,
                  PremiumViewModel_HiltModules.KeyModule.class
          }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule, which is
    // installed on SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules and no service injector interfaces, so it offers no inject
   * method for any service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound as ServiceComponentBuilder in ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
          modules = {
                  ApplicationContextModule.class,
                  DataModule.class,
                  HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                  IptvApp_HiltComponents.ActivityRetainedCBuilderModule.class,
                  IptvApp_HiltComponents.ServiceCBuilderModule.class
          }
  )
  @Singleton
  public abstract static class SingletonC implements IptvApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Every builder module below follows one pattern: the subcomponents attribute declares the
   * child, and installing the module on a parent attaches that child there. This one is installed
   * on FragmentC.
   */
  @dagger.Module(
          subcomponents = IptvApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(IptvApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which attaches FragmentC beneath it.
   */
  @dagger.Module(
          subcomponents = IptvApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets code that asks for FragmentComponentBuilder receive FragmentC's builder.
     */
    @Binds
    FragmentComponentBuilder bind(IptvApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which attaches ViewC beneath it.
   */
  @dagger.Module(
          subcomponents = IptvApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(IptvApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so ViewModelC draws on retained-scope bindings rather than
   * activity ones.
   */
  @dagger.Module(
          subcomponents = IptvApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(IptvApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, which attaches ActivityC beneath it.
   */
  @dagger.Module(
          subcomponents = IptvApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(IptvApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, which attaches ActivityRetainedC beneath the root.
   */
  @dagger.Module(
          subcomponents = IptvApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(IptvApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, which attaches ServiceC beneath the root.
   */
  @dagger.Module(
          subcomponents = IptvApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC's builder, the last of the seven builder bindings.
     */
    @Binds
    ServiceComponentBuilder bind(IptvApp_HiltComponents.ServiceC.Builder builder);
  }
}
