/*
 * Pages a fixed list of fragments, with titles taken from a parallel array; positions beyond the
 * array fall back to the base title.
 */
package app.business.adapter

import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabPagerAdapter(fragmentManager: FragmentManager,private val list: List<Fragment>,private val titles: Array<String>) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // If the fragment already has a view, that view is attached to the pager container
        // directly.
        fragment.view?.let { container.addView(it) }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = list[position]
        // Only the view is detached; the base implementation is not called, so the fragment is not
        // removed through the base class.
        fragment.view?.let { container.removeView(it) }
    }

    override fun saveState(): Parcelable? {
        // Returning null means no page state is kept when the pager saves and restores.
        return null
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (titles.size > position) titles[position] else super.getPageTitle(position)
    }
}
