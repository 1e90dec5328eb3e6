package unnamed;

/** A menu handed to a MenuPresenterCallback. */
public class MenuModel {
}
