package unnamed;

/** Hears about menu updates. */
public interface MenuPresenterCallback {
 void ignoreUpdate(MenuModel menu, boolean allMenusClosing);

 boolean isEnabledFeature(MenuModel menu);
}
