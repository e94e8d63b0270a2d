// Stands in for Media3's offline classes under the names that a shrinker gave them (e_2: DownloadManager,
// a_2: its DownloadIndex, c_2: a Download); their shrunk members are on the stand-ins themselves.
package y4

typealias e_2 = androidx.media3.exoplayer.offline.DownloadManager

typealias a_2 = offline.DownloadIndex

typealias c_2 = offline.Download
