/*
 * Gate in front of the sandbox panel. With isCancelable false, the back key and outside touches do
 * not dismiss it, so only the cancel button or an exact password match closes it.
 */
package com.torvoro.asd.sandbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.torvoro.asd.R

class SandBoxPasswordDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sandbox_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
        val etPassword = view.findViewById<EditText>(R.id.et_password)
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            onCancelClick()
        }
        view.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            onConfirmClick(etPassword)
        }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick(etPassword: EditText) {
        // The input is compared exactly, with no trimming, so leading or trailing spaces make it
        // fail.
        if (etPassword.text.toString() == "豆沙馅韭菜味的酸菜牛肉包子蘸酱") {
            // The panel is shown through the activity's fragment manager because this dialog is
            // dismissed right afterwards and cannot host it.
            SandBoxDialog().show(requireActivity().supportFragmentManager, SandBoxDialog::javaClass.name)
            dismiss()
        } else {
            Toast.makeText(requireContext(), "password error", Toast.LENGTH_SHORT).show()
        }
    }

}
