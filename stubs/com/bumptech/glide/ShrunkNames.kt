// Stands in for Glide's types under the names that a shrinker gave them: c_2 is Glide, l_2 its
// Registry (what a Glide module registers its components with). The served Glide does the work.
package com.bumptech.glide

typealias c_2 = Glide

typealias l_2 = Registry
