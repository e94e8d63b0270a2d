package language

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun LanguageScreenContent(
  modifier: Modifier,
  state: State<LanguageItem?>,
) {
  // Content is remembered per State object, so recompositions reuse it, but it reads state.value
  // each time it runs and so sees new items.
  LazyColumn(
    modifier = modifier.fillMaxSize(),
    horizontalAlignment = Alignment.CenterHorizontally,
    content = remember(state) { LanguageListContent(state = state) },
  )
}
