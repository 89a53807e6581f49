/*
 * Immutable SearchKey identified only by its title: equals and hashCode both delegate to that
 * string. Two Search objects with equal titles are therefore equal and hash alike, while an object
 * of another class never equals one.
 */
package unnamed;

public final class Search implements SearchKey {
    public final String title;

    public Search(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Search) {
                Search other = (Search) o;
                if (title.equals(other.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return title.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Search(title=", title, ")");
    }
}
