// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry serves: only what the app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** The mark under the selected tab of a CommonNavigator. */
public interface IPagerIndicator {
    void onPageSelected(int position);
}
