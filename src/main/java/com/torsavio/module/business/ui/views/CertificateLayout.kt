/*
 * Builds a certificate view in code. It inflates layout_certificate into itself, sets the title
 * and fills a two-column grid, backed by CertificatePhotoAdapter, from the photo's URLs.
 */
package com.torsavio.module.business.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.business.adapter.CertificatePhotoAdapter
import com.torsavio.module.business.R
import com.torsavio.module.rpc.response.driver.DriversPhoto

/**
 * One certificate: its title over a two-column grid of its photos, each with its name.
 */
class CertificateLayout(context: Context, photo: DriversPhoto.Photo) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        // attachToRoot is true, so the inflated views become children of this vertical layout.
        LayoutInflater.from(context).inflate(R.layout.layout_certificate, this, true)
        findViewById<TextView>(R.id.tv_certificate_title).text = photo.title
        val adapter = CertificatePhotoAdapter()
        findViewById<RecyclerView>(R.id.rv_certificate_photos).apply {
            layoutManager = GridLayoutManager(context, 2)
            this.adapter = adapter
        }
        // A null list shows an empty grid instead of failing.
        adapter.setList(photo.photoUrls ?: emptyList())
    }
}
