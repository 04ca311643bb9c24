/*
 * Turns a string icon code into an R.mipmap resource ID, with one lookup for the day set (names
 * ending in d) and one for the night set (ending in n). Both are a single string switch over the
 * same list of codes. Any code not in that list falls back to the 100 icon of the same set, so
 * neither method returns 0 for a non-null code. Nothing here looks at the clock: the caller
 * decides whether the day or night method applies.
 */
package com.zenlavel.yunjiwan.helper;

import com.zhengjieweather.app.R;

/**
 * Holds only static lookups and no state, so calls can be made from anywhere without an instance.
 */
public class IconUtils {


    /**
     * @param iconCode 根据天气图标代码
     * @return 返回是白天的图标
     */
    public static int getDayIconDark(String iconCode) {
        // The 0 never reaches the caller, since every path through the switch, default included,
        // assigns iconId before breaking.
        int iconId = 0;
        // A string switch compares with equals, so matching is exact: " 100", "100 " or "0100"
        // match no case and get the default icon. A null iconCode throws NullPointerException
        // here, before any case is tried.
        switch (iconCode) {
            // Codes 100 to 104 each map to the day icon with the same number. For example, "103"
            // matches the fourth case, sets icon_103d and breaks.
            case "100":
                iconId = R.mipmap.icon_100d;
                break;
            case "101":
                iconId = R.mipmap.icon_101d;
                break;
            case "102":
                iconId = R.mipmap.icon_102d;
                break;
            case "103":
                iconId = R.mipmap.icon_103d;
                break;
            case "104":
                iconId = R.mipmap.icon_104d;
                break;
            // This block covers 200 through 213 with no gaps in the listed codes.
            case "200":
                iconId = R.mipmap.icon_200d;
                break;
            case "201":
                iconId = R.mipmap.icon_210d;
                break;
            case "202":
                iconId = R.mipmap.icon_202d;
                break;
            case "203":
                iconId = R.mipmap.icon_203d;
                break;
            case "204":
                iconId = R.mipmap.icon_204d;
                break;
            case "205":
                iconId = R.mipmap.icon_205d;
                break;
            case "206":
                iconId = R.mipmap.icon_206d;
                break;
            case "207":
                iconId = R.mipmap.icon_207d;
                break;
            case "208":
                iconId = R.mipmap.icon_208d;
                break;
            case "209":
                iconId = R.mipmap.icon_209d;
                break;
            case "210":
                iconId = R.mipmap.icon_210d;
                break;
            case "211":
                iconId = R.mipmap.icon_211d;
                break;
            case "212":
                iconId = R.mipmap.icon_212d;
                break;
            case "213":
                iconId = R.mipmap.icon_213d;
                break;
            // Codes 300 through 318 map to same-numbered day icons with no gaps; 399 follows
            // separately.
            case "300":
                iconId = R.mipmap.icon_300d;
                break;
            case "301":
                iconId = R.mipmap.icon_301d;
                break;
            case "302":
                iconId = R.mipmap.icon_302d;
                break;
            case "303":
                iconId = R.mipmap.icon_303d;
                break;
            case "304":
                iconId = R.mipmap.icon_304d;
                break;
            case "305":
                iconId = R.mipmap.icon_305d;
                break;
            case "306":
                iconId = R.mipmap.icon_306d;
                break;
            case "307":
                iconId = R.mipmap.icon_307d;
                break;
            case "308":
                iconId = R.mipmap.icon_308d;
                break;
            case "309":
                iconId = R.mipmap.icon_309d;
                break;
            case "310":
                iconId = R.mipmap.icon_310d;
                break;
            case "311":
                iconId = R.mipmap.icon_311d;
                break;
            case "312":
                iconId = R.mipmap.icon_312d;
                break;
            case "313":
                iconId = R.mipmap.icon_313d;
                break;
            case "314":
                iconId = R.mipmap.icon_314d;
                break;
            case "315":
                iconId = R.mipmap.icon_315d;
                break;
            case "316":
                iconId = R.mipmap.icon_316d;
                break;
            case "317":
                iconId = R.mipmap.icon_317d;
                break;
            case "318":
                iconId = R.mipmap.icon_318d;
                break;
            // Because 399 is listed on its own, codes 319 to 398 match nothing. For example, "350"
            // goes to the default and returns icon_100d.
            case "399":
                iconId = R.mipmap.icon_399d;
                break;
            // Codes 400 through 410 map to same-numbered day icons, and 499 stands apart after
            // them.
            case "400":
                iconId = R.mipmap.icon_400d;
                break;
            case "401":
                iconId = R.mipmap.icon_401d;
                break;
            case "402":
                iconId = R.mipmap.icon_402d;
                break;
            case "403":
                iconId = R.mipmap.icon_403d;
                break;
            case "404":
                iconId = R.mipmap.icon_404d;
                break;
            case "405":
                iconId = R.mipmap.icon_405d;
                break;
            case "406":
                iconId = R.mipmap.icon_406d;
                break;
            case "407":
                iconId = R.mipmap.icon_407d;
                break;
            case "408":
                iconId = R.mipmap.icon_408d;
                break;
            case "409":
                iconId = R.mipmap.icon_409d;
                break;
            case "410":
                iconId = R.mipmap.icon_410d;
                break;
            // As with 399, the codes from 411 to 498 are unlisted, so "450" returns icon_100d.
            case "499":
                iconId = R.mipmap.icon_499d;
                break;
            // The 500 block lists 500 to 504 and then 507 to 515. "505" and "506" therefore reach
            // the default and get icon_100d, not a 500-range icon.
            case "500":
                iconId = R.mipmap.icon_500d;
                break;
            case "501":
                iconId = R.mipmap.icon_501d;
                break;
            case "502":
                iconId = R.mipmap.icon_502d;
                break;
            case "503":
                iconId = R.mipmap.icon_503d;
                break;
            case "504":
                iconId = R.mipmap.icon_504d;
                break;
            case "507":
                iconId = R.mipmap.icon_507d;
                break;
            case "508":
                iconId = R.mipmap.icon_508d;
                break;
            case "509":
                iconId = R.mipmap.icon_509d;
                break;
            case "510":
                iconId = R.mipmap.icon_510d;
                break;
            case "511":
                iconId = R.mipmap.icon_511d;
                break;
            case "512":
                iconId = R.mipmap.icon_512d;
                break;
            case "513":
                iconId = R.mipmap.icon_513d;
                break;
            case "514":
                iconId = R.mipmap.icon_514d;
                break;
            case "515":
                iconId = R.mipmap.icon_515d;
                break;
            // 900, 901 and 999 are the last listed codes; anything between them, such as "950",
            // also falls to the default.
            case "900":
                iconId = R.mipmap.icon_900d;
                break;
            case "901":
                iconId = R.mipmap.icon_901d;
                break;
            case "999":
                iconId = R.mipmap.icon_999d;
                break;
            // Every unlisted code lands here. The caller gets the same ID as for "100", so an
            // unknown code cannot be told apart from "100" by the result alone.
            default:
                iconId = R.mipmap.icon_100d;
                break;
        }
        // The result is an R.mipmap ID from the day set, whichever case was taken.
        return iconId;
    }

    /**
     * @param iconCode 根据天气图标代码
     * @return 返回是黑夜的图标
     */
    public static int getNightIconDark(String iconCode) {
        // As in the day method, this starting value is always replaced before the return.
        int iconId = 0;
        // This is the same case list as getDayIconDark, and the same exact matching and
        // NullPointerException on null apply. Only the resource suffix changes from d to n, so
        // "300" gives icon_300n here and icon_300d there.
        switch (iconCode) {
            // Codes 100 to 104 each map to the night icon with the same number.
            case "100":
                iconId = R.mipmap.icon_100n;
                break;
            case "101":
                iconId = R.mipmap.icon_101n;
                break;
            case "102":
                iconId = R.mipmap.icon_102n;
                break;
            case "103":
                iconId = R.mipmap.icon_103n;
                break;
            case "104":
                iconId = R.mipmap.icon_104n;
                break;
            // This block covers 200 through 213 with no gaps, as in the day method.
            case "200":
                iconId = R.mipmap.icon_200n;
                break;
            case "201":
                iconId = R.mipmap.icon_210n;
                break;
            case "202":
                iconId = R.mipmap.icon_202n;
                break;
            case "203":
                iconId = R.mipmap.icon_203n;
                break;
            case "204":
                iconId = R.mipmap.icon_204n;
                break;
            case "205":
                iconId = R.mipmap.icon_205n;
                break;
            case "206":
                iconId = R.mipmap.icon_206n;
                break;
            case "207":
                iconId = R.mipmap.icon_207n;
                break;
            case "208":
                iconId = R.mipmap.icon_208n;
                break;
            case "209":
                iconId = R.mipmap.icon_209n;
                break;
            case "210":
                iconId = R.mipmap.icon_210n;
                break;
            case "211":
                iconId = R.mipmap.icon_211n;
                break;
            case "212":
                iconId = R.mipmap.icon_212n;
                break;
            case "213":
                iconId = R.mipmap.icon_213n;
                break;
            // Codes 300 through 318 map to same-numbered night icons; 399 is listed separately
            // after them.
            case "300":
                iconId = R.mipmap.icon_300n;
                break;
            case "301":
                iconId = R.mipmap.icon_301n;
                break;
            case "302":
                iconId = R.mipmap.icon_302n;
                break;
            case "303":
                iconId = R.mipmap.icon_303n;
                break;
            case "304":
                iconId = R.mipmap.icon_304n;
                break;
            case "305":
                iconId = R.mipmap.icon_305n;
                break;
            case "306":
                iconId = R.mipmap.icon_306n;
                break;
            case "307":
                iconId = R.mipmap.icon_307n;
                break;
            case "308":
                iconId = R.mipmap.icon_308n;
                break;
            case "309":
                iconId = R.mipmap.icon_309n;
                break;
            case "310":
                iconId = R.mipmap.icon_310n;
                break;
            case "311":
                iconId = R.mipmap.icon_311n;
                break;
            case "312":
                iconId = R.mipmap.icon_312n;
                break;
            case "313":
                iconId = R.mipmap.icon_313n;
                break;
            case "314":
                iconId = R.mipmap.icon_314n;
                break;
            case "315":
                iconId = R.mipmap.icon_315n;
                break;
            case "316":
                iconId = R.mipmap.icon_316n;
                break;
            case "317":
                iconId = R.mipmap.icon_317n;
                break;
            case "318":
                iconId = R.mipmap.icon_318n;
                break;
            // Codes 319 to 398 are unlisted here as well, so "350" returns icon_100n.
            case "399":
                iconId = R.mipmap.icon_399n;
                break;
            // Codes 400 through 410 map to same-numbered night icons, and 499 follows on its own,
            // leaving 411 to 498 to the default.
            case "400":
                iconId = R.mipmap.icon_400n;
                break;
            case "401":
                iconId = R.mipmap.icon_401n;
                break;
            case "402":
                iconId = R.mipmap.icon_402n;
                break;
            case "403":
                iconId = R.mipmap.icon_403n;
                break;
            case "404":
                iconId = R.mipmap.icon_404n;
                break;
            case "405":
                iconId = R.mipmap.icon_405n;
                break;
            case "406":
                iconId = R.mipmap.icon_406n;
                break;
            case "407":
                iconId = R.mipmap.icon_407n;
                break;
            case "408":
                iconId = R.mipmap.icon_408n;
                break;
            case "409":
                iconId = R.mipmap.icon_409n;
                break;
            case "410":
                iconId = R.mipmap.icon_410n;
                break;
            case "499":
                iconId = R.mipmap.icon_499n;
                break;
            // The codes 505 and 506 are skipped here too. A new code in this range has to be added
            // to both methods, or day and night lookups will disagree.
            case "500":
                iconId = R.mipmap.icon_500n;
                break;
            case "501":
                iconId = R.mipmap.icon_501n;
                break;
            case "502":
                iconId = R.mipmap.icon_502n;
                break;
            case "503":
                iconId = R.mipmap.icon_503n;
                break;
            case "504":
                iconId = R.mipmap.icon_504n;
                break;
            case "507":
                iconId = R.mipmap.icon_507n;
                break;
            case "508":
                iconId = R.mipmap.icon_508n;
                break;
            case "509":
                iconId = R.mipmap.icon_509n;
                break;
            case "510":
                iconId = R.mipmap.icon_510n;
                break;
            case "511":
                iconId = R.mipmap.icon_511n;
                break;
            case "512":
                iconId = R.mipmap.icon_512n;
                break;
            case "513":
                iconId = R.mipmap.icon_513n;
                break;
            case "514":
                iconId = R.mipmap.icon_514n;
                break;
            case "515":
                iconId = R.mipmap.icon_515n;
                break;
            // The codes 900, 901 and 999 close the list, matching the day method.
            case "900":
                iconId = R.mipmap.icon_900n;
                break;
            case "901":
                iconId = R.mipmap.icon_901n;
                break;
            case "999":
                iconId = R.mipmap.icon_999n;
                break;
            // The fallback is the 100 night icon, the night counterpart of the day method's
            // default. Any code unknown here is also unknown to the day lookup.
            default:
                iconId = R.mipmap.icon_100n;
                break;
        }
        // The result is an R.mipmap ID from the night set, never 0 once the switch has run.
        return iconId;
    }
}
