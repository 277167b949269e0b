/*
 * MagicIndicator's IPagerTitleView under the obfuscated name app/client/ClientTabAdapter uses; the
 * library is not served here.
 */
package jb;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public interface d_2 extends IPagerTitleView {
}
