// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry serves: only what the app uses.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows. */
public interface IPagerNavigator {
    void onPageSelected(int position);

    void onAttachToMagicIndicator();

    void notifyDataSetChanged();
}
