/*
 * Holds fixed attribute-id arrays for reading styled attributes; the order of each array sets the
 * index at which each value appears in the TypedArray obtained with it.
 */
package app.styleable;

/** 样式属性标识数组 */
public final class StyleableIds {

  public static final int[] attrsA = {android.R.attr.layout};
  public static final int[] attrsB = {2130904011};
  public static final int[] attrsC = {2130903541, 2130903872};
  public static final int[] attrsD = {2130903917};
  public static final int[] attrsE = {
    2130903139,
    2130903140,
    2130903141,
    2130903142,
    2130903143,
    2130903144,
    2130903145,
    2130903146,
    2130903147,
    2130903148,
    2130903149,
    2130903150,
    2130903151,
    2130903152
  };
  /**
   * Framework attributes and one app attribute are mixed here: index 0 reads colorBackground and
   * index 8 the trailing numeric id.
   */
  public static final int[] attrsF = {
    android.R.attr.colorBackground,
    android.R.attr.textSize,
    android.R.attr.textStyle,
    android.R.attr.textColor,
    android.R.attr.gravity,
    android.R.attr.text,
    android.R.attr.paddingHorizontal,
    android.R.attr.paddingVertical,
    2130904371
  };
  public static final int[] attrsG = {2130903419, 2130903854, 2130903855, 2130904113};
  /**
   * Index 0 reads enabled and index 1 reads checked.
   */
  public static final int[] attrsH = {android.R.attr.enabled, android.R.attr.checked};
}
