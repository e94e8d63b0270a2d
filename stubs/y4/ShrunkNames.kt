// Stands in for Media3's offline classes under the names that a shrinker gave them (a_2: the download
// manager's DownloadIndex, c_2: a Download); their shrunk members are on the stand-ins themselves.
package y4

typealias a_2 = offline.DownloadIndex

typealias c_2 = offline.Download
