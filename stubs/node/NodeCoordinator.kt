// Stand-in for Compose's node coordinator (internal in Compose, so not reachable) under the name AppUtils uses:
// layout coordinates that also know the coordinator wrapping them.
package node

interface NodeCoordinator : LayoutCoordinates {
    override fun parentCoordinator(): NodeCoordinator? = super.parentCoordinator() as? NodeCoordinator

    val wrappedBy: NodeCoordinator?
}
