// Stand-in for Compose UI's Modifier (Compose is not in the build) under the shortened name layout.LayoutElement.
package layout

interface LayoutElement
