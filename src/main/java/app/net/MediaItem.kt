/*
 * Builds an AudioTrack2 from this item's audio string and timers. toTrack takes the URL from the
 * first piece of audioUrl and begin/end from its last piece, then sets the timer to the last piece
 * of timers.
 */
package app.net

import java.net.URL

class MediaItem(var timers: String? = null, private var audioUrl: String? = null) {
	var labels: MutableList<String> = arrayListOf()
	var children: MutableList<MediaItem> = arrayListOf()

	private fun firstSegment(): String? {
		return timers?.split(*charArrayOf())?.last()
	}

	// Reads "begin,end" from the first two characters of str
	@Throws(Exception::class)
	private fun parseTimers(str: String, track: AudioTrack2): AudioTrack2 {
		var end: Double? = null
		// For "12" there is no comma, so begin and end are both 12 and the duration is 0. Strings
		// shorter than two characters fail here and end in the throw below.
		var begin: Double? = try {
			str.substring(0, 2).split(',').first().toDouble()
		} catch (e: Exception) { null }
		end = try {
			str.substring(0, 2).split(',').last().toDouble()
		}
		catch (e: Exception) { null }

		begin ?: throw Exception("timersParsing")
		end ?: throw Exception("timerParsing")

		track.setBegin( begin )
		track.setEnd( end   )
		track.setDuration( end - begin )
		return track
	}

	@Throws(Exception::class)
	fun toTrack(): AudioTrack2 {
		val track = AudioTrack2()

		// A null audioUrl throws before any field of the track is set.
		val audio = audioUrl ?: throw Exception("audio")
		track.setUrl( URL(audio.split(*charArrayOf()).first()) )
		val fullTimer = parseTimers(audio.split(*charArrayOf()).last(), track)
		fullTimer.setTimer( firstSegment() )

		return fullTimer
	}

}
