package app.talverel.fragment

import androidx.fragment.app.Fragment
import com.e247.telmore.R

/**
 * The maxi player's panel, shown in the activity's navigation container until a queue fragment
 * replaces it: the cover pager, the track's detail options and the seek bar, each a fragment of its
 * own in the layout.
 */
class TalveRelFragment : Fragment(R.layout.talverel_controls_fragment)
