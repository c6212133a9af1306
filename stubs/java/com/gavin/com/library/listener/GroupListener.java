// Stand-in for StickyDecoration's group-name source.
package com.gavin.com.library.listener;

public interface GroupListener {
    /** The group title of the row at an adapter position; empty for none. */
    String getGroupName(int position);
}
