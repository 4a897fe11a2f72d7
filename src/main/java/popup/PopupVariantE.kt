/*
 * Subclasses PopupBase without adding or overriding any members.
 */
package popup

class PopupVariantE : PopupBase() {


}
