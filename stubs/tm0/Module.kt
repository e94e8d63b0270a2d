// Stand-in: tm0.Module is the app's second name for tm0.a_2 (Koin's Module).
package tm0

typealias Module = a_2
