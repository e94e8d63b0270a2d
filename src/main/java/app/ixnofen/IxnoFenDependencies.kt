/*
 * Groups the position setter and getter, the size provider and the context that the scroller
 * adapters read.
 */
package app.ixnofen

import android.content.Context

import app.usecase.ItemCache
import app.usecase.ItemService

class IxnoFenDependencies(
  val setPositionUseCase: ItemService,
  val getPositionUseCase: ItemCache,
  val sizeCalculator: ItemSizeProvider,
  val context: Context
)
