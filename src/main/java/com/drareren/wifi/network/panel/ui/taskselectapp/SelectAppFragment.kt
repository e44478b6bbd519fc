/*
 * Lists installed apps in a fast-scrollable RecyclerView and filters them from a toolbar search
 * field. onViewCreated builds the adapter over the view model's icon cache and streams app lists
 * from the view model into it, hiding the progress bar when the stream ends. Search text is
 * debounced and handed to the adapter's filter on a background dispatcher. A non-null filter
 * result scrolls the list to the top. Both pipelines run in the view lifecycle scope, so they are
 * cancelled with the view.
 */
package com.drareren.wifi.network.panel.ui.taskselectapp

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drareren.wifi.network.panel.R
import com.drareren.wifi.network.panel.databinding.ProgressRecyclerViewBinding
import com.drareren.wifi.network.panel.utils.SearchQueryFlows
import kotlinx.coroutines.Dispatchers
import me.zhanghai.android.fastscroll.FastScrollerBuilder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SelectAppFragment : Fragment(R.layout.fragment_select_app) {

    private val viewModel: SelectAppViewModel by viewModels()

    private lateinit var binding: ProgressRecyclerViewBinding

    private var adapter: AppSelectorAdapter? = null
    private var searchView: SearchView? = null

    private fun setupFastScroll() {
        FastScrollerBuilder(binding.recyclerView)
            .setPopupStyle(TextColorSetter)
            .build()
    }

    private fun setupRecyclerView() {
        adapter = AppSelectorAdapter(
            requireContext(),
            viewModel.iconCache,
            viewLifecycleOwner.lifecycleScope,
        ).also {
            // Scroll state is restored only once the adapter holds items, since the app list
            // arrives asynchronously after the view exists.
            it.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Without an item animator, rows change in place during filtering with no change
            // animations.
            itemAnimator = null
            adapter = this@SelectAppFragment.adapter
        }

        setupFastScroll()
    }

    private fun loadData() {
        // flowOn moves the work of getInstalledApps onto Dispatchers.Default, while onEach stays
        // on the lifecycle scope's main dispatcher, where touching the adapter is allowed; each
        // emission replaces the adapter's list.
        viewModel.getInstalledApps().flowOn(Dispatchers.Default).onEach {
            adapter?.updateApps(it)
        }.onCompletion {
            // onCompletion also runs on error or cancellation, so the bar is hidden however the
            // stream ends.
            binding.progressBar.hide()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun scrollToTop() {
        with(binding.recyclerView) {
            // Only scroll to the top while the list is idle
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // Skip scrolling during a layout pass; any exception from scrollToPosition is
                // caught so a query change cannot crash the screen.
                if (!isComputingLayout) {
                    try {
                        scrollToPosition(0)
                    } catch (ignored: Exception) {}
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ProgressRecyclerViewBinding.bind(view)

        setupRecyclerView()
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called at all, which is where the search field gets
        // wired up.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)

        val searchItem = menu.findItem(R.id.action_search)

        searchView = searchItem.actionView as SearchView

        viewLifecycleOwner.lifecycleScope.launch {
            SearchQueryFlows.queryChanges(searchView!!)
                .debounce(150L)
                .mapLatest {
                    adapter?.filterApps(it)
                }
                .flowOn(Dispatchers.Default)
                .collect { diffResult ->
                    if (diffResult != null) {
                        // Reached only when filterApps returned a non-null result.
                        scrollToTop()
                    }
                }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchView?.clearFocus()
        // binding still refers to this view's RecyclerView here, and that view is passed to the
        // adapter's reset before the fragment drops it.
        adapter?.resetToOriginAdapter(binding.recyclerView)
    }

}
