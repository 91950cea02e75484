/*
 * Content that rewrites shape data before it becomes a path.
 */
package app.shape;

import model.ShapeData;

public interface ShapeModifier extends Content {

    ShapeData modify(ShapeData shapeData);
}
