package unnamed;

/** Opens a group that closes by itself before the next operator, as after a function. */
public final class GroupStartItem extends InputItem {
    @Override
    public boolean isValid() {
        return false;
    }
}
