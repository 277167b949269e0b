/*
 * MagicIndicator's IPagerIndicator under the obfuscated name app/client/ClientTabAdapter uses; the
 * library is not served here.
 */
package jb;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public interface c extends IPagerIndicator {
}
