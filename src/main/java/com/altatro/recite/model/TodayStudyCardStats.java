/*
 * Parses each card's answer-history JSON and tallies attempts, durations and result classes, both
 * across all history and within today's time window. forTodayCards fetches the day bounds once and
 * calls fromCard for each card. todayCounts sums the per-card today counts, and Counts.add maps
 * each entry's ease through resultType.
 */
package com.altatro.recite.model;

import com.altatro.recite.NativeRecite;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

/**
 * 这里按 easeLevel 把每条答题历史归入已经掌握、模糊和未掌握三类。
 */
public final class TodayStudyCardStats {

	public static final int RESULT_UNKNOWN = 0;
	public static final int RESULT_FUZZY = 1;
	public static final int RESULT_KNOWN = 2;

	private static final Gson GSON = new Gson();
	private static final Type HISTORY_LIST_TYPE = new TypeToken<List<CardAnswerHistory>>() {
	}.getType();

	public final LandeZa card;
	public final Counts today = new Counts();
	public final Counts total = new Counts();
	public final List<CardAnswerHistory> todayHistory = new ArrayList<>();

	private TodayStudyCardStats(LandeZa card) {
		this.card = card;
	}

	public static List<TodayStudyCardStats> forTodayCards(List<LandeZa> cards) {
		// Bounds are read once, so every card in the list is measured against the same window.
		final long todayStart = NativeRecite.todayBeginTimeStamp();
		final long todayEnd = NativeRecite.todayEndTimeStamp();
		List<TodayStudyCardStats> result = new ArrayList<>(cards.size());
		for (LandeZa card : cards) {
			result.add(fromCard(card, todayStart, todayEnd));
		}
		return result;
	}

	public static Counts todayCounts(List<LandeZa> cards) {
		Counts total = new Counts();
		for (TodayStudyCardStats stats : forTodayCards(cards)) {
			total.add(stats.today);
		}
		return total;
	}

	public static int resultType(int answerEaseId) {
		ReciteAnswerEase ease = ReciteAnswerEase.valueOf(answerEaseId);
		if (ease == null) {
			// Unrecognized ease ids give -1, which Counts.add counts as an attempt and as duration
			// but in no result bucket, so attempts can exceed known plus fuzzy plus unknown.
			return -1;
		}
		switch (ease) {
		case RECITE_ANSWER_EASE_FAILED:
			return RESULT_UNKNOWN;
		case RECITE_ANSWER_EASE_HARD:
		case RECITE_ANSWER_EASE_HARD_NORMAL:
			return RESULT_FUZZY;
		// Every ease other than failed, hard and hard-normal counts as known.
		default:
			return RESULT_KNOWN;
		}
	}

	public static TodayStudyCardStats fromCard(LandeZa card, long todayStart, long todayEnd) {
		TodayStudyCardStats stats = new TodayStudyCardStats(card);
		// A null card, a null or blank JSON string, a parse error, or a JSON null all return stats
		// with zero counts and an empty history.
		if (card == null || card.answerHistoryJson == null || card.answerHistoryJson.trim().isEmpty()) {
			return stats;
		}
		List<CardAnswerHistory> items;
		try {
			items = GSON.fromJson(card.answerHistoryJson, HISTORY_LIST_TYPE);
		} catch (RuntimeException ignored) {
			return stats;
		}
		if (items == null) {
			return stats;
		}
		for (CardAnswerHistory item : items) {
			if (item == null) {
				continue;
			}
			stats.total.add(item);
			final long timestamp = item.getReciteTimeMillis();
			// The window is half-open: an answer at exactly todayEnd belongs to the next day.
			if (timestamp >= todayStart && timestamp < todayEnd) {
				stats.today.add(item);
				stats.todayHistory.add(item);
			}
		}
		// Sorts today's entries newest first by reciteTimeS.
		Collections.sort(stats.todayHistory, (left, right) -> Long.compare(right.reciteTimeS, left.reciteTimeS));
		return stats;
	}

	public static final class Counts {
		public int attempts;
		public int known;
		public int fuzzy;
		public int unknown;
		public long durationSeconds;

		public void add(CardAnswerHistory item) {
			attempts += 1;
			// Negative durations add nothing: a reciteDuration of -5 contributes 0, and one of 12
			// adds 12.
			durationSeconds += Math.max(item.reciteDuration, 0);
			int resultType = resultType(item.easeLevel);
			if (resultType == RESULT_KNOWN) {
				known += 1;
			} else if (resultType == RESULT_FUZZY) {
				fuzzy += 1;
			} else if (resultType == RESULT_UNKNOWN) {
				unknown += 1;
			}
		}

		public void add(Counts other) {
			if (other == null) {
				return;
			}
			attempts += other.attempts;
			known += other.known;
			fuzzy += other.fuzzy;
			unknown += other.unknown;
			durationSeconds += other.durationSeconds;
		}
	}
}
