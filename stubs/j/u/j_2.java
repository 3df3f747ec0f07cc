// Stand-in for the database runtime's query with arguments (shrunk name j.u.j_2), which no registry
// serves: its SQL and the values bound to its placeholders.
package j.u;

import java.util.Arrays;

public final class j_2 {
    public final String sql;
    public final String[] args;

    /**
     * Every call to j() builds a new query, and A() only clears the bound values.
     */
    private j_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static j_2 j(String sql, int argCount) {
        return new j_2(sql, argCount);
    }

    /** Binds value to the placeholder at index, counting from 1. */
    public void m(int index, long value) {
        // The value is kept as text, because rawQuery takes only string arguments.
        args[index - 1] = Long.toString(value);
    }

    /** Releases the bound values. */
    public void A() {
        Arrays.fill(args, null);
    }
}
