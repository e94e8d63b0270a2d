// Stand-in: db.p is Koin's Koin (the container, org.koin.core.Koin) under a shrunk name.
package db

typealias p = org.koin.core.Koin
