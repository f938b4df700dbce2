/*
 * A single-method contract through which each picker entry supplies its own display text.
 */
package unnamed;

/**
 * An entry of a picker wheel (the pickerview library's IPickerViewData, which is not served): the text
 * shown for it. The beans name it IPickerViewData, PickerViewData or qu1.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
