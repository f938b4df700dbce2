package unnamed;

public final class UserVisibleHintException extends FragmentException {
    private final boolean isVisibleToUser;

    public UserVisibleHintException(androidx.fragment.app.l fragment, boolean isVisibleToUser) {
        // The message includes the requested value and the fragment's toString.
        super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for fragment " + fragment);
        this.isVisibleToUser = isVisibleToUser;
    }
}
