/*
 * Lists wallet records by tab. select(type) marks the tab, empties the list and asks
 * QDWalletListVM to refresh that type. refreshData replaces the records and loadMoreData appends
 * to them, and each time the adapter and the empty text are redrawn. Reaching the bottom asks for
 * the next page until the view model reports isEnd. Tab position i always maps to type i + 1.
 */
package com.prilanor.android.mine.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util3.setSafeClickDefault
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.mine.ui.bean.RecordsBean
import com.prilanor.android.mine.ui.viewmodel.QDWalletListVM
import com.prilanor.android.uikit.common.QDActionBar
import mine.R

/**
 * The wallet's records (/income/index): score, cash and coin records (QDWalletListVM's type 1, 2,
 * 3), one tab each; the "index" extra (a String, as the Mine tab's wallet figures and the award
 * dialogs hand it) picks the tab that opens.
 */
@Route(path = "/income/index", extras = 10000)
class QDWalletIndexActivity : JetPackBaseVMActivity<QDWalletListVM>() {

    private val tabs = intArrayOf(R.id.tvWalletTabScore, R.id.tvWalletTabCash, R.id.tvWalletTabCoin)
    /**
     * Shared by the observers and RecordAdapter, which reads it directly. Every change is followed
     * by notifyDataSetChanged.
     */
    private val records = ArrayList<RecordsBean>()
    private val recordAdapter = RecordAdapter()

    override fun getContentViewLayoutRes() = R.layout.mine_act_wallet_index

    override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

    override fun returnActionBarTitle() = "收益明细"

    override fun getViewModelClass() = QDWalletListVM::class.java

    override fun afterOnCreate() {
        val list = findViewById<RecyclerView>(R.id.rvWalletRecords)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = recordAdapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) returns false once the list is at its bottom. The check
                // repeats on every scroll callback for as long as isEnd stays false.
                if (!recyclerView.canScrollVertically(1) && !jetPackBaseVM.isEnd) jetPackBaseVM.onLoadMore()
            }
        })
        tabs.forEachIndexed { i, id -> findViewById<View>(id).setSafeClickDefault { select(i + 1) } }
        // For example, index "2" opens the cash tab. A missing extra, "abc" or "4" falls back to
        // 1, the score tab, because only 1 to 3 pass takeIf.
        select(intent.getStringExtra("index")?.toIntOrNull()?.takeIf { it in 1..tabs.size } ?: 1)
    }

    private fun select(type: Int) {
        tabs.forEachIndexed { i, id -> findViewById<View>(id).isSelected = i + 1 == type }
        // Clearing before the refresh keeps the previous tab's rows from showing while the new
        // type loads.
        records.clear()
        recordAdapter.notifyDataSetChanged()
        showEmpty()
        jetPackBaseVM.refreshExternal(type)
    }

    private fun showEmpty() {
        findViewById<View>(R.id.tvWalletEmpty).visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun registerDataObservers() {
        jetPackBaseVM.refreshData.observe(this) {
            records.clear()
            records.addAll(it)
            recordAdapter.notifyDataSetChanged()
            showEmpty()
        }
        jetPackBaseVM.loadMoreData.observe(this) {
            // Pages are appended rather than replaced, so they accumulate until select() or
            // refreshData clears the list.
            records.addAll(it)
            recordAdapter.notifyDataSetChanged()
            showEmpty()
        }
    }

    private inner class RecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = records.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.mine_item_wallet_record, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val r = records[position]
            holder.itemView.findViewById<TextView>(R.id.tvRecordTitle).text = r.title
            holder.itemView.findViewById<TextView>(R.id.tvRecordTime).text = r.time
            holder.itemView.findViewById<TextView>(R.id.tvRecordAmount).text = r.amount
        }
    }
}
