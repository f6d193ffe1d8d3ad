/*
 * Only holds the callback that reports which bottom menu position was tapped.
 */
package com.bravania.CustomViews;

public class BottomNavigationBar {

    public interface BottomNavigationMenuClickListener {
        void onClickedOnBottomNavigationMenu(int position);
    }
}
