/*
 * Sets up the info tab's web line: the text view shows an HTML-formatted link and opens the site
 * in a browser when tapped.
 */
package com.bluetooth.dorrble.ui.fragment

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.bluetooth.dorrble.base.BaseFragment
import com.bluetooth.dorrble.databinding.FragmentTab4InfoBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class InfoTab4Fragment : BaseFragment() {

    private val mBinding: FragmentTab4InfoBinding by FragmentViewBinding(FragmentTab4InfoBinding::class.java, this)

    override fun getBinding(): FragmentTab4InfoBinding = mBinding

    /**
     * No DataInfo check is made here, because this content is fixed and does not depend on a
     * connected device.
     */
    override fun loadData() {
        val formatted =
            Html.fromHtml("<u><font color=\"#FFFFFF\"></color><a href=\"https://www.vendor-site.example\r\n\">Web:www.vendor-site.example\r\n</a></font></u></a> ")
        mBinding.tvWeb.setLinksClickable(true)
        mBinding.tvWeb.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // startActivity with this ACTION_VIEW intent needs an installed app that can
                // handle web links.
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor-site.example"))
                startActivity(intent)
            }
        })
        // LinkMovementMethod lets the anchor inside the formatted text react to touches, alongside
        // the click listener above.
        mBinding.tvWeb.setMovementMethod(LinkMovementMethod.getInstance())
        mBinding.tvWeb.setText(formatted)
    }
}
