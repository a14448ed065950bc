package com.brivetor.smart.tv.pro.player.m3u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.smart.tv.pro.player.m3u.R;

/**
 * View binding for fragment_prescreen, whose root is both the returned root view and the field
 * drawerLayout; toolbarItem and menuDrawer are the nested bindings of the two includes.
 */
public final class FragmentPrescreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView. It is kept twice so the drawer can be used by that name
   * as well as through getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ItemNavDrawerBinding menuDrawer;

  /**
   * This container is required: the layout must hold it whether or not anything is ever placed in
   * it.
   */
  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolbarBinding toolbarItem;

  private FragmentPrescreenBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ItemNavDrawerBinding menuDrawer, @NonNull FrameLayout nativeAdContainer,
      @NonNull RecyclerView recyclerView, @NonNull AppToolbarBinding toolbarItem) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.menuDrawer = menuDrawer;
    this.nativeAdContainer = nativeAdContainer;
    this.recyclerView = recyclerView;
    this.toolbarItem = toolbarItem;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_prescreen, parent, false);
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescreenBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root of another type fails with ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // Set before each lookup, so a break reports the first ID that was not found.
    int id;
    // This is entered only after the root cast above has succeeded. A root of the wrong type never
    // reaches the missing-id message.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.menu_drawer;
      // The drawer content is an include, so it is fetched as a plain View and typed by
      // ItemNavDrawerBinding.bind.
      View menuDrawer = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawer == null) {
        break missingId;
      }
      // The nested bind throws on its own if a view of the included layout is missing.
      ItemNavDrawerBinding binding_menuDrawer = ItemNavDrawerBinding.bind(menuDrawer);

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // toolbar_item is a different id from the toolbar id in the other screens that embed
      // AppToolbarBinding.
      id = R.id.toolbar_item;
      View toolbarItem = ViewBindings.findChildViewById(rootView, id);
      if (toolbarItem == null) {
        break missingId;
      }
      // The nested bind throws on its own if a view of the included layout is missing.
      AppToolbarBinding binding_toolbarItem = AppToolbarBinding.bind(toolbarItem);

      // This cast cannot fail, because the same cast already succeeded at the top of bind().
      return new FragmentPrescreenBinding((DrawerLayout) rootView, drawerLayout, fragmentContainer,
          binding_menuDrawer, nativeAdContainer, recyclerView, binding_toolbarItem);
    }
    // Only reached when a required view is missing; id still names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
