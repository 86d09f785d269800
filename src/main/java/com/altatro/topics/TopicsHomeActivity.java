/*
 * Shows a pull-to-refresh list of topics under a header grid of nodes, and can swap that list for
 * a search-results list. onCreate registers a local reload receiver, sets up TopicApi if needed
 * and calls initViews, which wires the views and calls reloadAll to fetch the nodes and page 1 of
 * topics. Topic pages are added to the shared topics list while page tracks the last page asked
 * for. Adapters are built lazily in initAdapters and replaced by setSearchMode. Tapping a node
 * opens a screen chosen by its type, then clears the node's unread count and saves the updated
 * node list to the cache on a background thread.
 */
package com.altatro.topics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altatro.daily.NewDailyActivity;
import com.altatro.dict.R;
import app.codec.BaseCallback;
import com.altatro.dict.CheckInManager;
import com.altatro.dict.LoginState;
import app.base.BaseActivity;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.SentenceListActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.PurchaseWebActivity;
import com.altatro.dict.activity.pref.SimpleActivity;
import com.altatro.dict.adapter.NavMenuAdapter.MenuClickListener;
import com.altatro.dict.adapter.NavMenuAdapter.MenuProvider;
import com.altatro.dict.adapter.NavMenuAdapter.NavMenuItem;
import com.altatro.dict.util.CollectionUtil;
import com.altatro.topics.io.CacheManager;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;
import com.altatro.topics.ui.TopicListAdapter;
import com.altatro.topics.ui.TopicListAdapter.OnTopicClickListener;
import com.altatro.topics.ui.TopicNodeAdapter;
import com.altatro.topics.ui.widget.UserTopicInfoActivity;
import com.altatro.utils.DisplayUtils;
import com.google.gson.Gson;
import org.parceler.Parcels;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cache2.SearchTask;

/**
 * Acts as its own nav-menu provider and handler, topic click listener and search view listener;
 * the search callbacks only swap the list adapter.
 */
public class TopicsHomeActivity extends BaseActivity implements MenuProvider, MenuClickListener,
		OnTopicClickListener, SearchView.OnQueryTextListener, SearchView.OnCloseListener {

	private PullToRefreshListView pullToRefresh;
	private ListView listView;
	private View loadingView;
	private TopicListAdapter topicAdapter;
	// header
	private View headerView;
	private GridView headerGrid;
	private TopicNodeAdapter headerAdapter;

	/**
	 * Decides whether a loaded page updates the visible adapter and whether a pull fetches
	 * anything.
	 */
	private LoadMode mode = LoadMode.TOPIC;
	/**
	 * Topics gathered across pages; replaced by a new list when page 1 arrives or the list is
	 * empty.
	 */
	private List<CornerTopic> topics;
	private List<CornerTopic> searchResults;
	/**
	 * One-based page of the last topics request; rolled back by one on failure or an empty result,
	 * but never below 1.
	 */
	private int page;
	/**
	 * Passed as the last argument of TopicApi.fetchTopics; only the reload broadcast sets it to
	 * true.
	 */
	private boolean reload;
	/**
	 * Set while a pull's delayed load is pending, so a second pull inside that 500 ms is ignored.
	 */
	private boolean refreshing;

	private int searchPage = 1;

	private String searchKeyword;

	private enum LoadMode {
		TOPIC, SEARCH;
	}

	public TopicsHomeActivity() {
		topics = CollectionUtil.newList();
		searchResults = CollectionUtil.newList();
		page = 1;
		reload = false;
	}

	/**
	 * The callback's page rollback keeps page aligned with the data actually shown.
	 */
	private void loadTopics(final int topicPage) {
		TopicApi.fetchTopics(topicPage, new BaseCallback<CornerTopic[]>() {

			@Override
			public void onFailure(int errorCode, Exception error) {
				try {
					// Shows the empty view and ends the refresh spinner; if nothing is loaded yet
					// the adapter is dropped, so the list stays blank.
					pullToRefresh.setEmptyView(getLayoutInflater().inflate(R.layout.empty_text_view, null));
					pullToRefresh.onRefreshComplete();
					hideLoading();
					if (!CollectionUtil.isNotEmpty(topics)) {
						topicAdapter = null;
						listView.setAdapter(null);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Outside the try, so the page still rolls back if a UI call throws. Example: a
				// failed page 3 leaves page 2, and a failed page 1 gives 0, clamped back to 1.
				page--;
				page = Math.max(1, page);
			}

			@Override
			public void onResult(CornerTopic[] result) {
				try {
					pullToRefresh.onRefreshComplete();
					hideLoading();
					// Makes sure topicAdapter exists before it is used below.
					initAdapters();
					if (result != null && result.length > 0 && !isFinishing()) {
						// Page 1, or no topics yet, starts a fresh list, so a pull-down replaces
						// the data while later pages append.
						if (!CollectionUtil.isNotEmpty(topics) || topicPage <= 1)
							topics = CollectionUtil.newList();
						topics.addAll(Arrays.asList(result));
						// In search mode the topics still accumulate but the adapter shows search
						// results, so it is left alone.
						if (mode == LoadMode.TOPIC) {
							topicAdapter.setTopics(topics);
							topicAdapter.notifyDataSetChanged();
						}
					} else {
						// A null or empty result, or a finishing activity, counts as a miss: show
						// the empty view and roll the page back.
						pullToRefresh.setEmptyView(getLayoutInflater().inflate(R.layout.empty_text_view, null));
						page--;
						page = Math.max(1, page);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, reload);
	}

	/**
	 * Does anything only while topicAdapter is null; it forces TOPIC mode, reuses headerAdapter if
	 * it exists and passes headerView so the header grid sits at the top of the list.
	 */
	private void initAdapters() {
		try {
			if (topicAdapter == null) {
				// topic
				mode = LoadMode.TOPIC;
				if (headerAdapter == null)
					headerAdapter = new TopicNodeAdapter(this);
				headerGrid.setAdapter(headerAdapter);
				// list
				topicAdapter = new TopicListAdapter(this, headerView, topics);
				topicAdapter.setOnTopicClickListener(this);
				listView.setAdapter(topicAdapter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void reloadAll() {
		loadNodes(true);
		loadTopics(1);
	}

	/**
	 * With retry true a failure triggers one more attempt with retry false, so reloadAll makes at
	 * most two node requests.
	 */
	private void loadNodes(final boolean retry) {
		TopicApi.fetchNodes(new BaseCallback<CornerNode[]>() {
			@Override
			public void onFailure(int errorCode, Exception error) {
				if (retry)
					loadNodes(false);
			}

			@Override
			public void onResult(final CornerNode[] result) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// initAdapters comes first because the nodes may arrive before any topic
						// page has created topicAdapter.
						initAdapters();
						headerAdapter.setNodes(result);
						headerAdapter.notifyDataSetChanged();
						topicAdapter.notifyDataSetChanged();
						headerGrid.invalidate();
						listView.invalidate();
					}
				});
			}
		});
	}

	/**
	 * Order matters: loadingView must be found before showLoading, and headerView and
	 * headerAdapter must exist before reloadAll, because the callbacks use them.
	 */
	private void initViews() {
		loadingView = findViewById(R.id.center_loading);
		showLoading();
		pullToRefresh = (PullToRefreshListView) findViewById(R.id.list);
		listView = pullToRefresh.getRefreshableView();
		// list
		pullToRefresh.setOnRefreshListener(new OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> p) {
				// Ignores pulls while a delayed load is still pending.
				if (refreshing)
					return;
				refreshing = true;
				// Both pull handlers wait 500 ms before loading and clear the refreshing flag when
				// the delayed task runs.
				Handler h = new Handler();
				h.postDelayed(new Runnable() {
					public void run() {
						// In search mode nothing is fetched; the pull only ends the refresh and
						// clears the refreshing flag.
						if (mode == LoadMode.TOPIC) {
							// Resetting to page 1 makes onResult replace the list instead of
							// appending to it.
							page = 1;
							loadTopics(page);
							loadNodes(true);
						} else
							pullToRefresh.onRefreshComplete();
						refreshing = false;
					}
				}, 500);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> p) {
				if (refreshing)
					return;
				refreshing = true;
				Handler h = new Handler();
				h.postDelayed(new Runnable() {
					public void run() {
						if (mode == LoadMode.TOPIC) {
							// The page is advanced before the request; the callbacks roll it back
							// if nothing comes.
							page += 1;
							loadTopics(page);
						} else
							pullToRefresh.onRefreshComplete();
						refreshing = false;
					}
				}, 500);
			}
		});
		// BOTH enables pull-down refresh and pull-up loading of the next page.
		pullToRefresh.setMode(Mode.BOTH);
		// header
		headerView = getLayoutInflater().inflate(R.layout.topics_list_header, listView, false);
		// place the loading indicator around the vertical middle of the screen
		int topMargin = ((MarginLayoutParams) ((View) loadingView.getParent()).getLayoutParams()).topMargin;
		// Puts the loading view near mid-screen. Example: screen height 1920, status bar 72 and
		// parent top margin 96 give 960 - 72 - 96 = 792.
		int heightOffset = DisplayUtils.getScreenHeight(this) / 2 - DisplayUtils.getStatusBarHeight(this) - topMargin;
		((MarginLayoutParams) loadingView.getLayoutParams()).setMargins(0, heightOffset, 0, 0);
		headerGrid = (GridView) headerView.findViewById(R.id.header_grid);
		headerAdapter = new TopicNodeAdapter(this);
		headerGrid.setAdapter(headerAdapter);
		// load data

		reloadAll();
		bindGridClicks();
	}

	/**
	 * Sets the topic listener only if an adapter already exists; initAdapters and setSearchMode
	 * set it on the adapters they create.
	 */
	private void bindGridClicks() {
		if (topicAdapter != null)
			topicAdapter.setOnTopicClickListener(this);
		headerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, View view, final int i, long id) {
				try {
					// Flushes the cache before leaving this screen, as onPause and onTopicClick
					// also do.
					CacheManager.getInstance().flush();
					final CornerNode node = (CornerNode) parent.getAdapter().getItem(i);
					if (node == null)
						return;
					// The node type picks the target screen; any type not listed falls through to
					// TopicsListActivity with the node wrapped in the intent.
					if ("liju".equals(node.type))
						startActivity(new Intent(TopicsHomeActivity.this, SentenceListActivity.class));
					else if ("webpage".equals(node.type))
						startActivity(new Intent(TopicsHomeActivity.this, DictCommonWebViewActivity.class).putExtra(
								"intent_url", node.pageUrl).putExtra("intent_title", node.name));
					else if ("daily".equals(node.type))
						startActivity(new Intent(TopicsHomeActivity.this, NewDailyActivity.class));
					else if ("grammar".equals(node.type))
						startActivity(new Intent(TopicsHomeActivity.this, GrammarHomeActivity.class).putExtra(
								"show_node", Parcels.wrap(node)));
					else if ("course".equals(node.type)) {
						Intent intent = new Intent(TopicsHomeActivity.this, PurchaseWebActivity.class);
						intent.putExtra("url", node.pageUrl);
						startActivity(intent);
					} else if ("recitecg".equals(node.type)) {
						Intent intent = MainTabActivity.Companion.newIntent(TopicsHomeActivity.this);
						intent.putExtra("needShowConjugate",true);
						startActivity(intent);
					} else
						startActivity(new Intent(TopicsHomeActivity.this, TopicsListActivity.class).putExtra(
								"show_node", Parcels.wrap(node)));
					// After 500 ms, clears the unread count of a node that had one.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (node.unread != 0) {
								// Arrays.asList is a fixed-size view over the array from getNodes,
								// so set works in place, and the result is copied back through
								// setNodes.
								List<CornerNode> nodeList = Arrays.asList(headerAdapter.getNodes());
								int nodeIndex = nodeList.indexOf(node);
								node.unread = 0;
								nodeList.set(nodeIndex, node);
								headerAdapter.setNodes(nodeList.toArray(new CornerNode[nodeList.size()]));
								topicAdapter.notifyDataSetChanged();
								// update the cached node list
								new Thread(new Runnable() {
									@Override
									public void run() {
										try {
											final Gson gson = new GsonBuilder().create();
											String json = gson.toJson(nodeList);
											HttpCacheEntity entity = new HttpCacheEntity(
													"https://api.dictionary.example/api/v3/corner/nodes",
													json.getBytes());
											SearchTask.save(entity);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								}).start();
							}
						}
					}, 500);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topicshome);
		getSupportActionBar().setTitle(getString(R.string.tab_four_discover));
		setMoveTaskToBack(true);
		// listen for topic reload broadcasts
		LocalBroadcastManager.getInstance(this).registerReceiver(reloadReceiver,
				new IntentFilter("com.altatro.notification_reload_topic"));
		// Sets TopicApi up on first use; otherwise refreshes the nodes only if they are not loaded
		// yet.
		if (!TopicApi.isInitialized())
			TopicApi.initialize(getApplicationContext());
		else if (!TopicApi.isNodesLoaded())
			TopicApi.refreshNodes(null);
		initViews();
	}

	/**
	 * Both branches clear the list adapter and reset searchPage. With showTopics and no topics,
	 * topicAdapter stays null, so the next topic result rebuilds it via initAdapters. The search
	 * branch shows searchResults with no header.
	 */
	private void setSearchMode(String query, boolean showTopics) {
		try {
			searchKeyword = query;
			searchPage = 1;
			listView.setAdapter(null);
			if (showTopics) {
				// show topics
				mode = LoadMode.TOPIC;
				if (CollectionUtil.isNotEmpty(topics)) {
					topicAdapter = new TopicListAdapter(this, headerView, topics);
					topicAdapter.setOnTopicClickListener(this);
					listView.setAdapter(topicAdapter);
				} else
					topicAdapter = null;
			} else {
				// show search
				mode = LoadMode.SEARCH;
				topicAdapter = new TopicListAdapter(this, searchResults);
				topicAdapter.setOnTopicClickListener(this);
				listView.setAdapter(topicAdapter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every topic whose id equals the incoming one is replaced, and the adapter is notified for
	 * each match.
	 */
	private void updateTopic(CornerTopic incomingTopic) {
		if (topicAdapter == null && topics == null)
			return;
		for (int i = 0; i < topics.size(); i++)
			if (topics.get(i).id.equals(incomingTopic.id)) {
				topics.set(i, incomingTopic);
				topicAdapter.notifyDataSetChanged();
			}
	}

	private BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, final Intent intent) {
			Handler h = new Handler();
			// Posted to a Handler so the work runs as a separate message. An intent without a
			// "topic" extra reloads from page 1 with reload set; one with a topic updates that
			// entry in place.
			h.post(new Runnable() {
				@Override
				public void run() {
					CornerTopic topic = intent.getParcelableExtra("topic");
					if (topic == null) {
						reload = true;
						page = 1;
						// re-load topics
						loadTopics(page);
					} else
						updateTopic(topic);
				}
			});
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Id 111 is matched again in onOptionsItemSelected.
		MenuItem item = menu.add(1, 111, 0, null);
		item.setIcon(R.drawable.actionbar_icon_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(reloadReceiver);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home goes to the superclass, and the search icon opens TopicsListActivity with no node
		// extra; every other id is consumed by returning true.
		switch (item.getItemId()) {
		case android.R.id.home:
			return super.onOptionsItemSelected(item);
		case 111:
			startActivity(new Intent(this, TopicsListActivity.class));
			break;
		}
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		CacheManager.getInstance().flush();
	}

	@Override
	protected void setStatusColor() {

	}

	@Override
	public boolean onClose() {
		// Closing the search view switches back to the topic list.
		setSearchMode(null, true);
		return false;
	}

	public void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}

	public void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	public ArrayList<NavMenuItem> getMenuItems() {
		// Built once and kept in menuItems; each item's id is its label's string resource id, and
		// onMenuItemSelected compares against those ids.
		if (menuItems == null) {
			menuItems = new ArrayList<NavMenuItem>();
			menuItems.add(new NavMenuItem(R.drawable.nav_menu_icon_mine, getString(R.string.lft_menu_mime))
					.withId(R.string.lft_menu_mime));
			menuItems.add(new NavMenuItem(R.drawable.nav_menu_icon_friends, getString(R.string.lft_menu_friends))
					.withId(R.string.lft_menu_friends));
			menuItems.add(new NavMenuItem(R.drawable.nav_menu_icon_topic, getString(R.string.lft_menu_topics))
					.withId(R.string.lft_menu_topics));
			menuItems.add(new NavMenuItem(R.drawable.nav_menu_icon_message, getString(R.string.lft_menu_message))
					.withId(R.string.lft_menu_message));
		}
		return menuItems;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		setSearchMode(query, false);
		return false;
	}

	@Override
	public boolean onMenuItemSelected(NavMenuItem item, boolean selected) {
		// Reselecting the current item does nothing.
		if (selected)
			return true;
		long menuId = item.id;
		// These three entries check login with isLogin, and the "mine" entry with
		// LoginState.isLoggedIn; every intent here uses getParent() as its context.
		if (menuId == R.string.lft_menu_friends || menuId == R.string.lft_menu_topics
				|| menuId == R.string.lft_menu_message) {
			if (!isLogin())
				startActivity(new Intent(getParent(), LoginActivity.class));
			else if (menuId == R.string.lft_menu_friends)
				SimpleActivity.openSampleDetail(getParent(), CheckInManager.getCachedSampleInfo());
			else if (menuId == R.string.lft_menu_message)
				TopicApi.openMessages(getParent());
			else if (menuId == R.string.lft_menu_topics)
				startActivity(new Intent(getParent(), TopicsOwnActivity.class));
		} else if (menuId == R.string.lft_menu_mime) {
			if (!LoginState.isLoggedIn())
				startActivity(new Intent(getParent(), LoginActivity.class));
			else {
				Intent intent = new Intent(getParent(), UserTopicInfoActivity.class);
				intent.putExtra("userinfo", CheckInManager.getCachedSampleInfo());
				startActivity(intent);
			}
		}
		return true;
	}

	@Override
	public void onTopicClick(CornerTopic topic) {
		CacheManager.getInstance().flush();
		startActivity(new Intent(this, TopicsDetailActivity.class).putExtra("show_topic",
				Parcels.wrap(topic)));
	}

	@Override
	public boolean onQueryTextChange(String query) {
		// Each text change switches to search mode and resets searchPage to 1.
		setSearchMode(query, false);
		return false;
	}

	ArrayList<NavMenuItem> menuItems;

}
