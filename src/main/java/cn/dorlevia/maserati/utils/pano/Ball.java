/*
 * Builds a unit sphere as a triangle list with texture coordinates once, in the constructor. On
 * the GL thread, onSurfaceCreated compiles the shaders and uploads the bitmap as a texture, and
 * onSurfaceChanged sets the perspective. onDrawFrame then rotates the sphere by the public angles
 * and draws it. The camera stays at the origin, so the texture is seen from inside.
 */
package cn.dorlevia.maserati.utils.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws a panorama bitmap (equirectangular) on the inside of a sphere seen from its centre.
 * xAngle turns the view up and down, yAngle around; both are in degrees and read every frame.
 */
public class Ball implements GLSurfaceView.Renderer {
    /**
     * Multiplies each position by one combined matrix, which onDrawFrame builds from the rotation
     * and the projection, and passes the texture coordinate on to the fragment stage.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uProjectMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec2 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_Position = uProjectMatrix * aPosition;\n"
            + "  vTextureCoord = aTextureCoord;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D sTexture;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";
    /**
     * Degrees between neighbouring rows and columns of the sphere's grid.
     */
    private static final int STEP = 5;

    /**
     * xAngle and yAngle are read on every frame, so a change shows on the next draw without any
     * other call.
     */
    public float xAngle = 0f;
    public float yAngle = 90f;

    private final Bitmap bitmap;
    private final FloatBuffer vertexBuffer;
    private final FloatBuffer textureBuffer;
    private final int vertexCount;
    private final float[] projectMatrix = new float[16];
    private final float[] modelMatrix = new float[16];
    private final float[] mvpMatrix = new float[16];
    private int program;
    private int aPosition;
    private int aTextureCoord;
    private int uProjectMatrix;
    private int textureId;

    public Ball(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        // With STEP 5 this gives 36 rows and 72 columns, so vertexCount is 36 * 72 * 6 = 15552
        // vertices, with 3 floats each for position and 2 for texture.
        int rows = 180 / STEP;
        int columns = 360 / STEP;
        vertexCount = rows * columns * 6;
        float[] vertices = new float[vertexCount * 3];
        float[] textures = new float[vertexCount * 2];
        // v and t are write cursors into the two arrays; each corner advances v by 3 and t by 2,
        // so both end exactly at the array lengths.
        int v = 0;
        int t = 0;
        // Two triangles per grid cell; the cell's corners, in order, make both triangles.
        int[][] corners = {{0, 0}, {1, 0}, {0, 1}, {0, 1}, {1, 0}, {1, 1}};
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                for (int[] corner : corners) {
                    // theta runs from the top (0) to the bottom (180); phi turns right from +x, so
                    // the image is not mirrored from inside, and yAngle 90 faces its centre.
                    double theta = Math.toRadians((row + corner[1]) * STEP);
                    double phi = Math.toRadians((column + corner[0]) * STEP);
                    // sin and cos of the two angles give a point on a sphere of radius 1, which
                    // lies between the near and far planes set in onSurfaceChanged.
                    vertices[v++] = (float) (Math.sin(theta) * Math.cos(phi));
                    vertices[v++] = (float) Math.cos(theta);
                    vertices[v++] = (float) (Math.sin(theta) * Math.sin(phi));
                    // u and v follow the grid, so the bitmap spans the whole sphere. For example,
                    // column 36 and row 18 give u = 180 / 360 = 0.5 and v = 90 / 180 = 0.5, at the
                    // point (-1, 0, 0). Ry(-90) in onDrawFrame moves that point to (0, 0, -1), the
                    // direction the camera looks.
                    textures[t++] = (column + corner[0]) * STEP / 360f;
                    textures[t++] = (row + corner[1]) * STEP / 180f;
                }
            }
        }
        // The arrays are copied into buffers that stay alive, so onDrawFrame can hand them to GL
        // on every frame.
        vertexBuffer = toBuffer(vertices);
        textureBuffer = toBuffer(textures);
    }

    private static FloatBuffer toBuffer(float[] values) {
        // GL reads these buffers directly, so they must be direct and in native byte order at 4
        // bytes per float; position(0) makes the read start at the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        // GL objects can only be made while a context is current, which is why the program and the
        // texture are built here rather than in the constructor.
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        aPosition = GLES20.glGetAttribLocation(program, "aPosition");
        aTextureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        uProjectMatrix = GLES20.glGetUniformLocation(program, "uProjectMatrix");
        // The bitmap field is kept so the texture can be uploaded again whenever the surface and
        // its context are recreated.
        textureId = initTexture(bitmap);
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static int initTexture(Bitmap bitmap) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        // Linear filtering without mipmaps and CLAMP_TO_EDGE wrapping are what GLES 2.0 allows for
        // textures whose size is not a power of two. Clamping also keeps u = 1.0, at the last
        // column, from wrapping back to u = 0.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Uploads the bitmap into the texture bound just above, at mip level 0.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return textures[0];
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // Uses a 75° vertical field of view and width / height as the aspect ratio, for example
        // 1080 / 1920 = 0.5625. The near plane 0.1 and far plane 10 enclose the radius-1 sphere.
        Matrix.perspectiveM(projectMatrix, 0, 75f, (float) width / height, 0.1f, 10f);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        Matrix.setIdentityM(modelMatrix, 0);
        // The x rotation is applied to the matrix first, so vertices are turned about y before x:
        // the view pans around, then tilts. The angles are negated because the sphere is turned
        // the opposite way to the view.
        Matrix.rotateM(modelMatrix, 0, -xAngle, 1, 0, 0);
        Matrix.rotateM(modelMatrix, 0, -yAngle, 0, 1, 0);
        Matrix.multiplyMM(mvpMatrix, 0, projectMatrix, 0, modelMatrix, 0);

        GLES20.glUseProgram(program);
        GLES20.glUniformMatrix4fv(uProjectMatrix, 1, false, mvpMatrix, 0);
        // Positions are read 3 floats per vertex and texture coordinates 2, tightly packed with
        // stride 0, from the client-side buffers built in the constructor.
        GLES20.glVertexAttribPointer(aPosition, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glVertexAttribPointer(aTextureCoord, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(aPosition);
        GLES20.glEnableVertexAttribArray(aTextureCoord);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // Draws every vertex as separate triangles, two for each grid cell.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
    }
}
