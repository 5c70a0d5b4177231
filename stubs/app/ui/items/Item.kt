// Stands in for Groupie's Item under the name the scan list uses.
package app.ui.items


typealias Item<VH> = com.xwray.groupie.Item<VH>
