// Stand-in for the maker framework's swipe-menu creator: fills the menu of each list row.
package com.u1city.module.swipemenu;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
