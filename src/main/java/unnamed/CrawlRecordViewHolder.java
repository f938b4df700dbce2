/*
 * RecyclerView row holder that inflates the crawl-record item layout through its generated view
 * binding and keeps that binding for the adapter to fill.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selrobex.vanguard.databinding.AdapterCrawlRecordsBinding;

/**
 * 爬取记录适配器的 ViewHolder
 */
public final class CrawlRecordViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AdapterCrawlRecordsBinding binding;

    public CrawlRecordViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches row views itself; the parent is
        // still passed so the root's layout params resolve.
        this(AdapterCrawlRecordsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private CrawlRecordViewHolder(AdapterCrawlRecordsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
