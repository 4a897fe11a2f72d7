/*
 * Holds one binding that must be assigned before it is first read.
 */
package app.viewbinding

import androidx.viewbinding.ViewBinding

class BindingDelegate<VB : ViewBinding> {
    lateinit var binding: VB;
}
